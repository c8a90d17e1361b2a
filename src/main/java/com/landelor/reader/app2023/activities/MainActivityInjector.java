/*
 * Declares the inject call that Hilt_MainActivity makes on its generated component to fill
 * MainActivity.
 */
package com.landelor.reader.app2023.activities;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}
