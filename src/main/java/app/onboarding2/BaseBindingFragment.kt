package app.onboarding2

/** The onboarding pages' base: the onboarding library's page (its binding and shared view model). */
typealias BaseBindingFragment<T> = onboarding.OnboardingFragment<T>
