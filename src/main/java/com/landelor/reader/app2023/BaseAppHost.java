package com.landelor.reader.app2023;

import com.landelor.reader.app2023.activities.MainActivityInjector;
import com.landelor.reader.app2023.activities.Onboarding2ActivityInjector;
import com.landelor.reader.app2023.activities.OnboardingActivityInjector;

/**
 * Joins the activity injector contracts and the listed interfaces into one abstract type.
 */
public abstract class BaseAppHost implements MainActivityInjector, Onboarding2ActivityInjector,
        OnboardingActivityInjector, N9.a_2, R9.a_2.a_3, S9.f_2.a_2, S9.h_2.b_2, V9.a_2 {
}
