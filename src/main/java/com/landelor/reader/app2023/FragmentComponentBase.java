/*
 * Abstract base that the view-model component extends, combining Hilt's view-model component,
 * factory entry point and generated-component types.
 */
package com.landelor.reader.app2023;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase
    implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {}
