/*
 * The component implements this; LikesBase casts to it and injects once.
 */
package com.landelor.reader.app2023.ui.likes;

public interface LikesInjector {
  void injectFragment(LikesFragment fragment);
}
