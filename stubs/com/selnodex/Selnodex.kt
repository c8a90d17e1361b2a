// Stand-in for the Selnodex paywall/billing SDK (no registry serves it): the members this app calls.
// The app's code in the build only checks that the SDK is there (AdjustIntegration); nothing here can
// make a user paid, so everyone is unpaid until a purchase path (and a test's own call) says otherwise.
package com.selnodex

object Selnodex
