/*
 * Abstract base for the activity-level view component, adding QuizComponent injection to Hilt's
 * view component types.
 */
package com.landelor.reader.app2023;

import com.landelor.reader.app2023.ui.common.component.QuizComponentInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class QuizComponentBase
        implements
        QuizComponentInjector, ViewComponent, GeneratedComponent {
}
