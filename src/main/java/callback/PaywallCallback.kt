package callback

/**
 * A caller's hook on a paywall request; PaywallManager only hands it on with the request.
 */
interface PaywallCallback<T>
