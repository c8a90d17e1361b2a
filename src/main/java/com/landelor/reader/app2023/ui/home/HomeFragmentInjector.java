/*
 * The injection call BaseHomeFragment makes on its cast component.
 */
package com.landelor.reader.app2023.ui.home;

public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
