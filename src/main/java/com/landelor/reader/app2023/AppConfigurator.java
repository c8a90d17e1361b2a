/*
 * One-method interface whose implementers receive an App instance and return nothing.
 */
package com.landelor.reader.app2023;

public interface AppConfigurator {
    void configure(App application);
}
