/*
 * Binds a bottom-sheet fragment that starts a quiz to a Hilt fragment component. One
 * FragmentComponentManager is built on demand, the host context and the inflater are wrapped
 * around this fragment, and the component injects fields on attach. ensureContext makes the one
 * wrapper that getContext and both onAttach overloads share. The subclass must be
 * StartQuizBSDFragment, since inject casts this to it and calls injectStartQuiz, not
 * injectFragment.
 */
package com.landelor.reader.app2023.ui.quiz;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseBottomSheetFragment;
import ui.base.BaseViewModel;

public abstract class StartQuizBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<DB, VM> implements GeneratedComponentManager<Object> {
  // Context wrapped for this fragment's component, created on first use.
  private ContextWrapper contextWrapper;

  // Set from the original context when the wrapper is created; lets getContext() return the
  // wrapper even after the fragment has been detached.
  private boolean contextReady;

  /**
   * Volatile, so a thread reading a non-null value also sees the manager fully built;
   * getComponentManager's double check depends on it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injectStartQuiz to once per instance, though each onAttach overload calls inject.
   */
  private boolean injected = false;

  /**
   * Does work only while the wrapper is unset; the first wrapper and flag stay after that.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Locks only while the manager is unset, and checks again under the lock so concurrent first
   * callers share one manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
  * Creates the component manager that is managed by this class. Subclasses can override this to 
  * provide their own component.
  */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, so a repeated or nested call returns at once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StartQuizInjector) generatedComponent()).injectStartQuiz((StartQuizBSDFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null while detached with no wrapper built; when the flag is true, the kept wrapper outlives
    // detachment.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so view models known to the component come from it, with the
    // rest handled by the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment through the cloned inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity while a wrapper exists makes checkState throw
    // IllegalStateException.
    Preconditions.checkState((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity), 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
