/*
 * Abstract, empty class that joins the injector interfaces of three activities with Hilt's
 * activity component and its entry points for view-model factories and for building fragment and
 * view components. A concrete subclass must implement every method these interfaces declare.
 */
package com.landelor.reader.app2023;

import com.landelor.reader.app2023.activities.MainActivityInjector;
import com.landelor.reader.app2023.activities.Onboarding2ActivityInjector;
import com.landelor.reader.app2023.activities.OnboardingActivityInjector;

public abstract class BaseAppHost implements MainActivityInjector, Onboarding2ActivityInjector,
        OnboardingActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
