package com.lantavel;

/**
 * Navigation ids of the keyboard's graph (kb_nav_graph).
 */
public final class NavigationResources {
    public static int onboarding_to_tryKeyboard = R.id.onboarding_to_tryKeyboard;
}
