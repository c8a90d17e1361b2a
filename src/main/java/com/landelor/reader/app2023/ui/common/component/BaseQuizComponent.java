/*
 * A ConstraintLayout base that gets its dependencies through Hilt as soon as it is constructed.
 * Both constructors call injectIfNeeded, which lazily builds a ViewComponentManager and casts its
 * component to QuizComponentInjector. It then passes this view, cast to QuizComponent, to inject.
 * The injected flag limits this to one injection per instance.
 */
package com.landelor.reader.app2023.ui.common.component;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseQuizComponent extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected = false;

    BaseQuizComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode is true while a layout editor renders the view; injection is skipped then.
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    BaseQuizComponent(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject, so a nested call returns early; the QuizComponent
            // cast throws ClassCastException for any other subclass.
            injected = true;
            ((QuizComponentInjector) generatedComponent()).inject((QuizComponent) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ViewComponentManager getComponentManager() {
        // Created on first use and reused afterwards.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }
}
