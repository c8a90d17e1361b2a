package com.landelor.reader.app2023.ui.common.component;

import managers.ComponentManager;

import hilt.ActivityContextResolver;
import hilt.GeneratedComponentOwner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseQuizComponent extends ConstraintLayout implements GeneratedComponentOwner {
    private ComponentManager componentManager;
    private boolean injected = false;

    BaseQuizComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped when isInEditMode() is true, as in layout previews.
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

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this, false);
    }

    /**
     * The flag is set before injecting, so later calls never inject again, even after a failed
     * injection.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((QuizComponentInjector) generatedComponent()).inject((QuizComponent) ActivityContextResolver.resolve(this));
        }
    }

    public final ComponentManager getComponentManager() {
        // Created lazily on first call and then reused; unlike the fragments, this has no lock.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }
}
