/*
 * Abstract, empty class that joins ten injector interfaces with Hilt's fragment component and its
 * entry points for view-model factories and for building view components bound to a fragment.
 * Eight of the interfaces come from packages under the app's ui package and two from the
 * onboarding package. The class declares no members of its own, so everything a concrete subclass
 * must provide comes from this list. Adding or removing an interface here changes what that
 * subclass has to implement.
 */
package com.landelor.reader.app2023;

import com.landelor.reader.app2023.ui.home.HomeFragmentInjector;
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionFragmentInjector;
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionInjector;
import com.landelor.reader.app2023.ui.likes.LikesInjector;
import com.landelor.reader.app2023.ui.quiz.QuizInjector;
import com.landelor.reader.app2023.ui.quiz.StartQuizInjector;
import com.landelor.reader.app2023.ui.settings.SettingsFragmentInjector;
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseFragmentInjector;

import onboarding.OnboardingLanguageFragmentInjector;
import onboarding.OnboardingLevelFragmentInjector;

public abstract class BaseFragmentHost implements HomeFragmentInjector,
        LanguageSelectionFragmentInjector, LearningTypeSelectionInjector, LikesInjector,
        OnboardingLanguageFragmentInjector, OnboardingLevelFragmentInjector,
        QuizInjector, StartQuizInjector,
        SettingsFragmentInjector, WordPhraseFragmentInjector, dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
