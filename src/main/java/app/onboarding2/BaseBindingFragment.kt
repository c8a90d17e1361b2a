package app.onboarding2

/**
 * The onboarding pages' base: the onboarding library's page (its binding and shared view model), with
 * Hilt's fragment glue.
 */
typealias BaseBindingFragment<T> = Hilt_OnboardingPage<T>
