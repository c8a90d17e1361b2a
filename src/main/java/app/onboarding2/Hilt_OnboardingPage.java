/*
 * Lets the onboarding pages get their dependencies from Hilt. On attach it wraps the fragment's
 * context once and injects the page through the fragment component. getContext and the layout
 * inflater hand out wrappers tied to that component, and the view model factory is wrapped the
 * same way. The component manager is made lazily and shared by all of these.
 */
package app.onboarding2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import onboarding.OnboardingLanguageFragmentInjector;
import onboarding.OnboardingLevelFragmentInjector;

/**
 * Hilt's fragment glue for the onboarding pages that take something from the graph: the language page
 * (its view models) and the word page (its LocalDataManager), as DaggerAppComponent's fragment component
 * injects them.
 */
public abstract class Hilt_OnboardingPage<T extends ViewDataBinding> extends onboarding.OnboardingFragment<T> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before injecting. The AndroidX onAttach(Context) also calls onAttach(Activity), so both
   * overrides run inject on one attach, and the flag makes the second call do nothing.
   */
  private boolean injected = false;

  Hilt_OnboardingPage(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity would leave the wrapper and the injected fields
    // pointing at the old one, so it fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built only on the first attach; later attaches reuse this wrapper, which the check in
    // onAttach(Activity) ties to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Unless the flag read on attach turns this off, a fragment with no context reports null
    // instead of handing out the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they can reach its component
    // too.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Only these two page types are injected; any other subclass attaches without injection.
      if (this instanceof OnboardingLanguageFragment) {
        ((OnboardingLanguageFragmentInjector) generatedComponent()).onOnboardingLanguage((OnboardingLanguageFragment) this);
      } else if (this instanceof OnboardingWordFragment) {
        ((OnboardingLevelFragmentInjector) generatedComponent()).injectSheetFragment((OnboardingWordFragment) this);
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
