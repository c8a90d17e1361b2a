/*
 * Builds and wires a tree of Hilt components: one application component, then activity-retained,
 * activity, fragment, view and view-model components, with each child keeping references to its
 * parents. The application component holds nine singletons behind DoubleCheck-wrapped
 * SwitchingProviders, so each one is created on its first get() and reused after that. View-model
 * providers are not wrapped, so each get() builds a new view model. Inject methods copy the app
 * singletons into activities, fragments and views through static setter helpers. Everything starts
 * with builder().setAppModule(...).build2(); every other component is reached through builders
 * returned by its parent.
 */
package com.landelor.reader.app2023;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.landelor.reader.app2023.activities.MainActivity;
import com.landelor.reader.app2023.activities.Onboarding2Activity;
import com.landelor.reader.app2023.activities.OnboardingActivity;
import com.landelor.reader.app2023.activities.Onboarding2ActivityFieldInjector;
import com.landelor.reader.app2023.activities.OnboardingActivityFieldInjector;
import com.landelor.reader.app2023.data.db.AppDatabase;
import com.landelor.reader.app2023.ui.MainViewModel;
import com.landelor.reader.app2023.ui.MainViewModelKeyRef;
import com.landelor.reader.app2023.ui.MainViewModelLazyKey;
import com.landelor.reader.app2023.ui.common.component.QuizComponent;
import com.landelor.reader.app2023.ui.common.component.QuizComponentFieldInjector;
import com.landelor.reader.app2023.ui.home.HomeFeatureFlags;
import com.landelor.reader.app2023.ui.home.HomeFragment;
import com.landelor.reader.app2023.ui.home.HomeVM;
import com.landelor.reader.app2023.ui.home.HomeVMKeyRef;
import com.landelor.reader.app2023.ui.home.HomeVMLazyKey;
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionFeatureFlags;
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionFragment;
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionVM;
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionVMKeyRef;
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionVMLazyKey;
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionBSDFragment;
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionFragmentSetter;
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionFlags;
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionKeyHolder;
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionKeyHolderAlt;
import com.landelor.reader.app2023.ui.learning_type_selection.LearningTypeSelectionVM;
import com.landelor.reader.app2023.ui.likes.LikesFlags;
import com.landelor.reader.app2023.ui.likes.LikesFragment;
import com.landelor.reader.app2023.ui.likes.LikesFragmentSetter;
import com.landelor.reader.app2023.ui.likes.LikesKeyHolder;
import com.landelor.reader.app2023.ui.likes.LikesKeyHolderAlt;
import com.landelor.reader.app2023.ui.likes.LikesVM;
import com.landelor.reader.app2023.ui.quiz.QuizFlags;
import com.landelor.reader.app2023.ui.quiz.QuizFragment;
import com.landelor.reader.app2023.ui.quiz.QuizKeyHolder;
import com.landelor.reader.app2023.ui.quiz.QuizKeyHolderAlt;
import com.landelor.reader.app2023.ui.quiz.QuizVM;
import com.landelor.reader.app2023.ui.quiz.StartQuizBSDFragment;
import com.landelor.reader.app2023.ui.settings.SettingsFlags;
import com.landelor.reader.app2023.ui.settings.SettingsVMKeyProvider;
import com.landelor.reader.app2023.ui.settings.SettingsVMKeyRegistry;
import com.landelor.reader.app2023.ui.settings.SettingsFragment;
import com.landelor.reader.app2023.ui.settings.SettingsVM;
import com.landelor.reader.app2023.ui.settings.SettingsFragmentInjection;
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseFlags;
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseFragment;
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseVM;
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseFragmentInjection;
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseVMKeyProvider;
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseVMKeyRegistry;

import java.util.Map;
import java.util.Set;

import app.core.AssetReader;
import app.core.PrefsManager;
import app.core.TextToSpeechHelper;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.userlikes.UserLikesDao;
import di.AppModule;
import di.RepositoryModule;
import app.data.LocalDataManager;
import app.onboarding2.OnboardingLanguageFragment;
import app.onboarding2.OnboardingWordFragment;
import onboarding.OnboardingWordFragmentInjection;
import app.likes.LikesRepository;
import app.likes.LanguageRepository;
import app.likes.PhrasesRepository;
import app.likes.QuizRepository;
import app.likes.WordsRepository;

public final class DaggerAppComponent {
  /**
   * Each call returns a new, empty builder; builders share no state with each other or with the
   * components they make.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    /**
     * Stays null until setAppModule is called, and build2 refuses to build while it is null.
     */
    private ApplicationContextModule appModuleHolder;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder setAppModule(ApplicationContextModule appModule) {
      // checkNotNull throws on null, so a null module fails here at the setter rather than later
      // at build time.
      this.appModuleHolder = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call creates a separate AppComponentImpl with its own providers, so calling it twice
     * gives two independent sets of singletons that share only the module.
     */
    public BaseHost build2() {
      Preconditions.checkBuilderRequirement(appModuleHolder, ApplicationContextModule.class);
      return new AppComponentImpl(appModuleHolder);
    }
  }

  /**
   * Application-level component whose nine Provider fields hold the app-scoped singletons; every
   * other component in this file reads them through its appComponent reference.
   */
  private static final class AppComponentImpl extends BaseHost {
    private final ApplicationContextModule appModule;

    /**
     * Self-reference handed to SwitchingProviders and child builders so they can reach these
     * fields.
     */
    private final AppComponentImpl appComponent = this;

    Provider<Gson> gson;

    /**
     * Each field is typed by what it holds, whatever its name: repository holds PrefsManager, dao
     * holds LocalDataManager, remoteService holds WordsRepository, lookupService holds
     * LanguageRepository, preferencesStore holds PhrasesRepository, settingsRepository holds
     * AssetReader and quizRepository holds TextToSpeechHelper.
     */
    Provider<PrefsManager> repository;

    Provider<LocalDataManager> dao;

    Provider<AppDatabase> database;

    Provider<WordsRepository> remoteService;

    Provider<LanguageRepository> lookupService;

    Provider<PhrasesRepository> preferencesStore;

    Provider<AssetReader> settingsRepository;

    Provider<TextToSpeechHelper> quizRepository;

    /**
     * initialize runs inside the constructor, so every provider field is set before build2 returns
     * the component and before any get() can run.
     */
    AppComponentImpl(ApplicationContextModule appModuleParam) {

      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Static accessor that lets the nested SwitchingProvider and ViewModelComponentImpl pass the
     * module to ApplicationContextModule_ProvideContextFactory.
     */
    static ApplicationContextModule getAppModule(AppComponentImpl impl) {
      return impl.appModule;
    }

    private void initialize(final ApplicationContextModule appModuleParam) {
      // Assignment order does not matter, because a provider resolves nothing until get() is
      // called and the switching id only selects a case below. DoubleCheck caches the first
      // result. For example, the first remoteService.get() runs case 0, which calls dao.get()
      // (case 1), which calls repository.get() (case 2), which calls gson.get() (case 3); case 0
      // then calls provideDatabaseHelper, which calls database.get() (case 4). Later calls to any
      // of these return the cached objects.
      this.gson = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponent, 3));
      this.repository = DoubleCheck.provider(new SwitchingProvider<PrefsManager>(appComponent, 2));
      this.dao = DoubleCheck.provider(new SwitchingProvider<LocalDataManager>(appComponent, 1));
      this.database = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponent, 4));
      this.remoteService = DoubleCheck.provider(new SwitchingProvider<WordsRepository>(appComponent, 0));
      this.lookupService = DoubleCheck.provider(new SwitchingProvider<LanguageRepository>(appComponent, 5));
      this.preferencesStore = DoubleCheck.provider(new SwitchingProvider<PhrasesRepository>(appComponent, 6));
      this.settingsRepository = DoubleCheck.provider(new SwitchingProvider<AssetReader>(appComponent, 7));
      this.quizRepository = DoubleCheck.provider(new SwitchingProvider<TextToSpeechHelper>(appComponent, 8));
    }

    /**
     * The body is empty, so the configure call made at application startup sets nothing on the
     * application.
     */
    @Override
    public void configure(App app2) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set contributes no value to this flag.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call; every retained component it builds shares this app
      // component's singletons.
      return new ActivityRetainedComponentBuilder(appComponent);
    }

    /**
     * Not cached itself: each call asks AppModule for a UserLikesDao and passes it the single
     * cached AppDatabase. Cases 0 and 6 below and ViewModelComponentImpl.provideLikesRepository
     * call it.
     */
    UserLikesDao provideDatabaseHelper() {
      return AppModule.INSTANCE.provideUserLikesDao(database.get());
    }

    /**
     * Resolves one binding per id, so one class serves all nine providers; each cast to T holds
     * only because initialize pairs every id with the matching field type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final int switchingId;

      SwitchingProvider(AppComponentImpl appComponent, int switchingId) {
        this.appComponent = appComponent;
        this.switchingId = switchingId;
      }

      @Override
      public T get() {
        switch (switchingId) {
          case 0:
          return (T) AppModule.INSTANCE.provideWordsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(appComponent)), appComponent.dao.get(), appComponent.provideDatabaseHelper());

          case 1:
          // LocalDataManager is built from PrefsManager, so resolving it always creates the
          // PrefsManager singleton first if it does not exist yet.
          return (T) AppModule.INSTANCE.provideLocalDataManager(appComponent.repository.get());

          case 2:
          return (T) AppModule.INSTANCE.provideSharedPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(appComponent)), appComponent.gson.get());

          case 3:
          return (T) AppModule.INSTANCE.provideGson();

          case 4:
          return (T) AppModule.INSTANCE.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(appComponent)));

          case 5:
          return (T) AppModule.INSTANCE.provideLanguagesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(appComponent)), appComponent.dao.get());

          case 6:
          return (T) AppModule.INSTANCE.providePhrasesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(appComponent)), appComponent.dao.get(), appComponent.provideDatabaseHelper());

          case 7:
          return (T) AppModule.INSTANCE.provideAssetReader(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(appComponent)));

          case 8:
          // provideApiClient is the call that supplies the TextToSpeechHelper stored in
          // quizRepository.
          return (T) AppModule.INSTANCE.provideApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(getAppModule(appComponent)));

          // initialize creates only ids 0 to 8; any other id throws an AssertionError that carries
          // the id.
          default: throw new AssertionError(switchingId);
        }
      }
    }
  }

  /**
   * Activity-retained level: it supplies activity component builders and one cached
   * ActivityRetainedLifecycle, and reaches app singletons through appComponent.
   */
  private static final class ActivityRetainedComponentImpl extends BaseServiceHost {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent = this;

    Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    ActivityRetainedComponentImpl(AppComponentImpl appComponent,
        SavedStateHandleHolder activityRetainedModuleParam) {
      this.appComponent = appComponent;

      initialize(activityRetainedModuleParam);

    }

    private void initialize(final SavedStateHandleHolder activityRetainedModuleParam) {
      // Cached by DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle object for
      // the life of this component.
      this.activityRetainedLifecycle = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from this builder gets both this component and the app
      // component as parents.
      return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int switchingId;

      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
          int switchingId) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.switchingId = switchingId;
      }

      @Override
      public T get() {
        switch (switchingId) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(switchingId);
        }
      }
    }
  }

  /**
   * Per-fragment component; it keeps its parents so fragment injection can read app singletons and
   * view-model lookups can go through the activity component.
   */
  private static final class FragmentComponentImpl extends BaseFragmentHost {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent = this;

    FragmentComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;

    }

    @Override
    public void injectLanguageSelectionFragment(LanguageSelectionFragment languageSelectionFragment) {
    }

    @Override
    public void injectStartQuiz(StartQuizBSDFragment startQuizBSDFragment) {
    }

    @Override
    public void injectFragment(QuizFragment quizFragment) {
    }

    @Override
    public void onOnboardingLanguage(OnboardingLanguageFragment onboardingLanguageFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment uses the same view-model key map and
      // view-model builder setup as its activity.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the parent, so views created inside a fragment get a ViewComponentImpl
      // chained to this fragment component.
      return new ViewComponentBuilder(appComponent, activityRetainedComponent, activityComponent, fragmentComponent);
    }

    private LikesFragment injectLikesFragmentMembers(LikesFragment instance) {
      // LikesFragment receives two app singletons, the AssetReader through setViewModelFactory and
      // the TextToSpeechHelper through setPresenter, so every LikesFragment gets the same two
      // objects.
      LikesFragmentSetter.setViewModelFactory(instance, appComponent.settingsRepository.get());
      LikesFragmentSetter.setPresenter(instance, appComponent.quizRepository.get());
      return instance;
    }

    @Override
    public void injectFragment(LikesFragment likesFragment) {
      injectLikesFragmentMembers(likesFragment);
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // This is the same AssetReader singleton that LikesFragment and
      // LearningTypeSelectionBSDFragment receive.
      SettingsFragmentInjection.setDependency(instance, appComponent.settingsRepository.get());
      return instance;
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    private WordPhraseFragment injectWordPhraseFragment2(WordPhraseFragment instance) {
      // This is the same TextToSpeechHelper singleton that LikesFragment and QuizComponent
      // receive.
      WordPhraseFragmentInjection.setDependency(instance, appComponent.quizRepository.get());
      return instance;
    }

    @Override
    public void injectWordPhraseFragment(WordPhraseFragment wordPhraseFragment) {
      injectWordPhraseFragment2(wordPhraseFragment);
    }

    private OnboardingWordFragment injectSheetFragment2(OnboardingWordFragment instance) {
      // Gets the shared LocalDataManager, the same instance that HomeVM, MainViewModel and
      // SettingsVM are built with.
      OnboardingWordFragmentInjection.injectLocalDataManager(instance, appComponent.dao.get());
      return instance;
    }

    @Override
    public void injectSheetFragment(OnboardingWordFragment sheetFragment) {
      injectSheetFragment2(sheetFragment);
    }

    @Override
    public void injectFragment(
        LearningTypeSelectionBSDFragment learningTypeSelectionBSDFragment) {
      injectLearningTypeSelectionFragment2(learningTypeSelectionBSDFragment);
    }

    private LearningTypeSelectionBSDFragment injectLearningTypeSelectionFragment2(
        LearningTypeSelectionBSDFragment instance) {
      LearningTypeSelectionFragmentSetter.setViewModelFactory(instance, appComponent.settingsRepository.get());
      return instance;
    }
  }

  /**
   * View-model component created through ViewModelComponentBuilder. Its eight providers are plain
   * SwitchingProviders without DoubleCheck, so each get() constructs a new view model.
   */
  private static final class ViewModelComponentImpl extends FragmentComponentBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ViewModelComponentImpl viewModelComponent = this;

    Provider<HomeVM> homeVM;

    Provider<LanguageSelectionVM> languageSelectionVM;

    Provider<LearningTypeSelectionVM> learningTypeSelectionVM;

    Provider<LikesVM> likesVM;

    Provider<MainViewModel> mainViewModel;

    Provider<QuizVM> quizVM;

    Provider<SettingsVM> settingsVM;

    Provider<WordPhraseVM> wordPhraseVM;

    ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
        SavedStateHandle savedStateHandleHolder, ViewModelLifecycle viewModelModuleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;

      initialize(savedStateHandleHolder, viewModelModuleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleHolder,
        final ViewModelLifecycle viewModelModuleParam) {
      // Ids 0 to 7 must line up with the cases in SwitchingProvider.get; a mismatch would put the
      // wrong view-model type behind a provider, and the error would surface only at the caller's
      // cast.
      this.homeVM = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 0);
      this.languageSelectionVM = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 1);
      this.learningTypeSelectionVM = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 2);
      this.likesVM = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 3);
      this.mainViewModel = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 4);
      this.quizVM = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 5);
      this.settingsVM = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 6);
      this.wordPhraseVM = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 7);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // LazyClassKeyMap turns these string keys into a map looked up by Class, matching a class by
      // its name, so each lazyClassKeyName must equal its view model's class name for the lookup
      // to succeed. The raw Provider casts let Provider<HomeVM> and the other providers be stored
      // as providers of ViewModel. builderWithExpectedSize(8) matches the eight entries.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(8)
          .put(HomeVMLazyKey.lazyClassKeyName, ((Provider) homeVM))
          .put(LanguageSelectionVMLazyKey.lazyClassKeyName, ((Provider) languageSelectionVM))
          .put(LearningTypeSelectionKeyHolder.lazyClassKeyName, ((Provider) learningTypeSelectionVM))
          .put(LikesKeyHolder.lazyClassKeyName, ((Provider) likesVM))
          .put(MainViewModelLazyKey.lazyClassKeyName, ((Provider) mainViewModel))
          .put(QuizKeyHolder.lazyClassKeyName, ((Provider) quizVM))
          .put(SettingsVMKeyRegistry.lazyClassKeyName, ((Provider) settingsVM))
          .put(WordPhraseVMKeyRegistry.lazyClassKeyName, ((Provider) wordPhraseVM))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here is created through an assisted factory.
      return ImmutableMap.of();
    }

    /**
     * Builds a new LikesRepository on each call from the context, a fresh provideDatabaseHelper
     * result and the cached LanguageRepository. Only case 3 calls it, so each LikesVM gets its own
     * repository.
     */
    LikesRepository provideLikesRepository() {
      return RepositoryModule.INSTANCE.provideLanguageLikesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getAppModule(appComponent)), appComponent.provideDatabaseHelper(), appComponent.lookupService.get());
    }

    QuizRepository provideQuizRepository() {
      // Also unscoped: each QuizVM gets a new repository built from the cached WordsRepository,
      // PhrasesRepository and LocalDataManager.
      return RepositoryModule.INSTANCE.provideSearchRepository(appComponent.remoteService.get(), appComponent.preferencesStore.get(), appComponent.dao.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      private final int switchingId;

      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int switchingId) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.switchingId = switchingId;
      }

      @Override
      public T get() {
        // Apart from cases 3 and 5, every dependency here is an app singleton, so view models of
        // different types share the same LocalDataManager and repositories.
        switch (switchingId) {
          case 0:
          return (T) new HomeVM(appComponent.dao.get());

          case 1:
          return (T) new LanguageSelectionVM(appComponent.lookupService.get(), appComponent.dao.get());

          case 2:
          return (T) new LearningTypeSelectionVM(appComponent.remoteService.get(), appComponent.preferencesStore.get());

          case 3:
          return (T) new LikesVM(viewModelComponent.provideLikesRepository());

          case 4:
          return (T) new MainViewModel(appComponent.dao.get());

          case 5:
          return (T) new QuizVM(viewModelComponent.provideQuizRepository());

          case 6:
          return (T) new SettingsVM(appComponent.dao.get(), appComponent.lookupService.get());

          case 7:
          return (T) new WordPhraseVM(appComponent.remoteService.get(), appComponent.preferencesStore.get(), appComponent.lookupService.get());

          // initialize assigns only ids 0 to 7.
          default: throw new AssertionError(switchingId);
        }
      }
    }
  }

  /**
   * Per-activity component that creates fragment, view and view-model builders and injects
   * repositories into the two onboarding activities.
   */
  private static final class ActivityComponentImpl extends BaseAppHost {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent = this;

    ActivityComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory from a freshly built key map and a new
      // ViewModelComponentBuilder, so the flag values are read again on every call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getLazyClassKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Views attached directly to an activity get a QuizComponentImpl; views inside a fragment go
      // through FragmentComponentImpl's builder instead.
      return new QuizComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    /**
     * Both onboarding activities get the same app-scoped WordsRepository, LanguageRepository and
     * PhrasesRepository that also back the view models.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivityFieldInjector.injectWordsRepository(instance, appComponent.remoteService.get());
      OnboardingActivityFieldInjector.injectLanguagesRepository(instance, appComponent.lookupService.get());
      OnboardingActivityFieldInjector.injectPhrasesRepository(instance, appComponent.preferencesStore.get());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    private Onboarding2Activity injectOnboarding2Activity2(Onboarding2Activity instance) {
      Onboarding2ActivityFieldInjector.injectWordsRepository(instance, appComponent.remoteService.get());
      Onboarding2ActivityFieldInjector.injectLanguagesRepository(instance, appComponent.lookupService.get());
      Onboarding2ActivityFieldInjector.injectPhrasesRepository(instance, appComponent.preferencesStore.get());
      return instance;
    }

    @Override
    public void inject(Onboarding2Activity onboarding2Activity) {
      injectOnboarding2Activity2(onboarding2Activity);
    }

    /**
     * The keys come from holder classes other than the ones used in
     * ViewModelComponentImpl.getHiltViewModelMap. Each value is the result of a flag call made
     * while the map is built, so a changed flag is picked up the next time this method runs.
     */
    public Map<Class<?>, Boolean> getLazyClassKeys(){
      return LazyClassKeyMap.of(
        ImmutableMap.<String, Boolean>builderWithExpectedSize(8)
        .put(HomeVMKeyRef.lazyClassKeyName, HomeFeatureFlags.isFeatureEnabled())
        .put(LanguageSelectionVMKeyRef.lazyClassKeyName, LanguageSelectionFeatureFlags.isFeatureEnabled())
        .put(LearningTypeSelectionKeyHolderAlt.lazyClassKeyName, LearningTypeSelectionFlags.isEnabled())
        .put(LikesKeyHolderAlt.lazyClassKeyName, LikesFlags.isEnabled())
        .put(MainViewModelKeyRef.lazyClassKeyName, com.landelor.reader.app2023.ui.FeatureFlags.isFeatureEnabled())
        .put(QuizKeyHolderAlt.lazyClassKeyName, QuizFlags.isEnabled())
        .put(SettingsVMKeyProvider.lazyClassKeyName, SettingsFlags.isEnabled())
        .put(WordPhraseVMKeyProvider.lazyClassKeyName, WordPhraseFlags.isEnabled())
        .build());
    }
  }

  /**
   * Component for views attached directly to an activity; its only injection target is
   * QuizComponent.
   */
  private static final class QuizComponentImpl extends QuizComponentBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final QuizComponentImpl quizComponent = this;

    QuizComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;

    }

    private QuizComponent injectQuizComponent2(QuizComponent instance) {
      // QuizComponent receives the app-wide TextToSpeechHelper.
      QuizComponentFieldInjector.injectQuizComponentField(instance, appComponent.quizRepository.get());
      return instance;
    }

    @Override
    public void inject(QuizComponent quizComponent) {
      injectQuizComponent2(quizComponent);
    }
  }

  /**
   * Builder returned by ActivityComponentImpl.viewComponentBuilder; a view must be set before
   * build is called.
   */
  private static final class QuizComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    private QuizComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public QuizComponentBuilder view(View view) {
      // checkNotNull rejects null, and build throws if view was never set, so every built
      // component was given a non-null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuizComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new QuizComponentImpl(appComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  private static final class ViewComponentBuilder implements ViewWithFragmentComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private View view;

    private ViewComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      // As in QuizComponentBuilder, null is rejected here and build requires the view to have been
      // set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The fragment component is passed on, so this view component is tied to the fragment whose
      // builder created it.
      return new ViewComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  /**
   * Holds references to all four parent components and declares no inject methods of its own.
   */
  private static final class ViewComponentImpl extends ViewComponentBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private final ViewComponentImpl viewComponent = this;

    ViewComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;

    }

  }

  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // The builder can be reused; a later call replaces the stored activity, and each build uses
      // the latest one.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseAppHost build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build creates a new activity component under the same retained and app components.
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private SavedStateHandleHolder activityRetainedModule;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder activityRetainedModule) {
      // checkNotNull throws on null, and build requires this setter to have been called.
      this.activityRetainedModule = Preconditions.checkNotNull(activityRetainedModule);
      return this;
    }

    @Override
    public BaseServiceHost build() {
      Preconditions.checkBuilderRequirement(activityRetainedModule, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent, activityRetainedModule);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set, in either order, before build.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private SavedStateHandle savedStateHandleHolder;

    private ViewModelLifecycle viewModelModule;

    private ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle viewModelStoreOwner) {
      this.savedStateHandleHolder =
          Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      // The checks run in this order, so if neither value was set, the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandleHolder, viewModelModule);
    }
  }

  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseFragmentHost build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each fragment gets its own FragmentComponentImpl, chained to this builder's activity
      // component.
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }
}
