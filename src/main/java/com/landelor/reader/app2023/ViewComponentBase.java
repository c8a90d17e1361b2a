/*
 * Abstract base for fragment-level view components, combining Hilt's view-with-fragment and
 * generated-component types.
 */
package com.landelor.reader.app2023;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements ViewWithFragmentComponent, GeneratedComponent {}
