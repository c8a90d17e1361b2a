/*
 * Abstract, empty class that is Hilt's activity-retained component and exposes entry points for
 * building activity components and for reaching the retained lifecycle.
 */
package com.landelor.reader.app2023;

public abstract class BaseServiceHost implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
