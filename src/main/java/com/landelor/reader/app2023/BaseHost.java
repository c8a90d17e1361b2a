/*
 * Abstract, empty class combining AppConfigurator with Hilt entry points for fragment context
 * handling and for building activity-retained components.
 */
package com.landelor.reader.app2023;

public abstract class BaseHost
        implements AppConfigurator, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
