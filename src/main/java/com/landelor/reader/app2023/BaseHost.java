package com.landelor.reader.app2023;

/**
 * Adds AppConfigurator to these interfaces, so concrete subclasses must implement configure.
 */
public abstract class BaseHost
        implements AppConfigurator, O9.a_2.a_3, S9.b_2.b_3, V9.a_2 {
}
