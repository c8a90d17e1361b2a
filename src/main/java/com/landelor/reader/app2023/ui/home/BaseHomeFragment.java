/*
 * Gives HomeFragment Hilt field injection and a Hilt-aware Context. On attach, ensureContext wraps
 * the host context once. injectIfNeeded then casts the component from a lazily built
 * FragmentComponentManager to HomeFragmentInjector and injects this fragment, at most once.
 * getContext and onGetLayoutInflater both hand out wrapped contexts instead of the raw host
 * context. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.landelor.reader.app2023.ui.home;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ui.base.BaseFragment;
import ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that sets up Hilt injection for {@link HomeFragment}.
 */
public abstract class BaseHomeFragment<DB extends ViewDataBinding,VM extends BaseViewModel> extends BaseFragment<DB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Guards creation of componentManager in getComponentManager.
     */
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * If true, getContext keeps returning the wrapper even after the superclass context becomes
     * null.
     */
    private boolean contextLoaded;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // After detach the superclass context is null, and null is returned unless contextLoaded
        // is set; otherwise the wrapper is returned, built here if it is still missing.
        if (super.getContext() == null && !contextLoaded) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper around the original, so views inflated through it get
        // this fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both steps are guarded, so a repeated attach reuses the existing wrapper and does not
        // inject again.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one being attached; otherwise checkState
        // throws with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContext();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate, so ViewModels requested without an explicit
        // factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, when the wrapper is built; getContext uses it when the superclass context
            // is gone.
            contextLoaded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The volatile read plus a second check under componentLock yield a single manager even
        // when two threads race.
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
     * Creates a new component manager instance.
     *
     * @return a new instance of the FragmentComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a nested call does not inject twice; the
            // HomeFragment cast assumes this instance is one.
            injected = true;
            ((HomeFragmentInjector) generatedComponent())
                    .injectHomeFragment(
                            (HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
