/*
 * Shows an interstitial when an allowed activity comes back after being stopped, by receiving
 * every activity lifecycle event of its application. A stop of an allowed activity that
 * ActivityMatcher matches with the tracked current activity arms the loader. The next resume then
 * checks that flag, the global switch, the activity list and the visible fragment before showing
 * the resume ad and disarming. A resume that does not qualify re-points the tracked activity and
 * disarms, so every display needs a fresh stop.
 */
package ads.resume

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ads.inters.BaseInterstitial
import ads.inters.LongTimeoutInterstitial
import app.ads2.AdManager
import app.network.ActivityMatcher

class ResumeAdLoader private constructor(
    activity: Activity,
    private val resumeAd: BaseInterstitial?,
    private val clickAd: BaseInterstitial?,
    private val runner: ((Runnable) -> Unit)?,
    private val pendingRunnable: Runnable?
) : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "ResumeAdLoader_"

        const val CLICK_COUNTER = "click_counter"

        /**
         * longTimeoutAd becomes the ad shown on resume and interstitialAd the ad whose click
         * counts are reset; if either is null, a qualifying resume runs runnable instead of
         * showing an ad.
         */
        @Synchronized
        fun create(
            currentActivity: Activity,
            longTimeoutAd: LongTimeoutInterstitial? = null,
            interstitialAd: BaseInterstitial? = null,
            runner: ((Runnable) -> Unit)? = null,
            runnable: Runnable? = null
        ) = ResumeAdLoader(currentActivity, longTimeoutAd, interstitialAd, runner, runnable)

        /**
         * Reads the click counter feature again on every display, and when it is on resets the
         * count of each stored key on the click ad; it then tracks this activity and disarms until
         * the next qualifying stop.
         */
        private fun showAdOnResume(
            activity: Activity,
            loader: ResumeAdLoader
        ) {

            Log.w(TAG, "onActivityResumed: ${activity.localClassName} on resume ad will be shown")

            loader.resumeAd?.displayAdWithTag("on_resume")

            loader.clickCounterEnabled = AdManager
                .getInstance(activity)
                .hasFeature(CLICK_COUNTER)

            if (loader.clickCounterEnabled) {
                loader.clickKeys.forEach {
                    loader.clickAd?.resetClickCount(it)
                }
            }

            loader.currentActivity = activity
            loader.resumeEnabled = false
            Log.w(
                TAG,
                "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${loader.shouldShowAd(activity)}"
            )
        }
    }

    /**
     * Set by a stop of an allowed, matching activity and cleared by resumes that show the ad or do
     * not qualify.
     */
    private var resumeEnabled: Boolean = false
    private var clickCounterEnabled: Boolean = false
    private var currentActivity: Activity = activity

    private var enableOnResume = true
    /**
     * Matched by exact class, so a subclass of a listed activity never qualifies and an empty list
     * blocks every display.
     */
    private val enabledActivities: MutableList<Class<out AppCompatActivity>> = arrayListOf()
    /**
     * Acts as an exclusion list: a visible listed fragment blocks the ad, and an empty list blocks
     * nothing.
     */
    private val enabledFragments: MutableList<Class<out Fragment>> = arrayListOf()
    private val clickKeys = mutableListOf<String>()

    fun setEnableOnResumeAd(enabled: Boolean) {
        Log.w(TAG, "enableOnResumeAd: set as $enabled")
        enableOnResume = enabled
    }

    fun setEnabledActivities(vararg enabledModules: Class<out AppCompatActivity>) {
        enabledActivities.clear()
        enabledActivities.addAll(enabledModules)
    }

    /**
     * Example: activity A is listed and tracked; stopping A arms the loader, and resuming A with
     * the switch on and no excluded fragment visible gives true, while a second resume of A
     * without a stop gives false.
     */
    private fun shouldShowAd(activity: Activity) =
        ActivityMatcher.matches(currentActivity, activity)
                && resumeEnabled
                && enableOnResume
                && enabledActivities.contains(activity::class.java)
                && isFragmentAllowed(activity)

    private fun isFragmentAllowed(activity: Activity): Boolean {
        // A non-AppCompat activity or one with no visible fragment never blocks the ad.
        val fragment = findVisibleFragment(activity) ?: return true
        if (enabledFragments.isEmpty()) return true
        return !enabledFragments.contains(fragment::class.java)
    }

    private fun findVisibleFragment(activity: Activity): Fragment? {
        if (activity is AppCompatActivity) {
            val fm = activity.supportFragmentManager
            // Returns the first visible fragment in manager order, but for a visible
            // NavHostFragment takes its first visible child, since that child is the screen
            // actually shown.
            for (fragment in fm.fragments) {

                if (fragment is NavHostFragment) {
                    if (fragment.isVisible) {
                        for (f1 in fragment.childFragmentManager.fragments) {
                            if (f1.isVisible) return f1
                        }
                        // a visible nav host without a visible child is skipped
                        continue
                    }
                }

                if (fragment.isVisible) return fragment
            }
        }

        return null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.v(TAG, "onActivityCreated: ${activity.localClassName}")

        Log.w(
            TAG,
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${shouldShowAd(activity)}"
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.v(TAG, "onActivityDestroyed: ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.w(
            TAG,
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${shouldShowAd(activity)}"
        )
    }

    override fun onActivityResumed(activity: Activity) {
        // With either ad missing, a qualifying resume runs the pending runnable and returns while
        // still armed, so the next resume qualifies again.
        if (shouldShowAd(activity) && (clickAd == null || resumeAd == null)) {
            pendingRunnable?.run()
            return
        }
        val loader = this
        val runnable = Runnable { showAdOnResume(activity, loader) }
        // With a runner the display is handed to it; without one it runs at once inside this
        // callback.
        if (shouldShowAd(activity)) runner?.invoke(runnable) ?: runnable.run()
        else {
            // Even a resume that does not qualify becomes the tracked activity, which decides
            // whether the next stop can arm the loader.
            currentActivity = activity
            resumeEnabled = false
            Log.w(
                TAG,
                "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${shouldShowAd(activity)}"
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.v(TAG, "onActivitySaveInstanceState: ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.v(TAG, "onActivityStarted: ${activity.localClassName}")
        Log.w(
            TAG,
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${shouldShowAd(activity)}"
        )
    }

    override fun onActivityStopped(activity: Activity) {
        // Only an allowed activity that matches the tracked one arms the loader; the setter call
        // stores the current switch value again.
        if (enabledActivities.contains(activity::class.java)) {
            if (ActivityMatcher.matches(currentActivity, activity)) resumeEnabled = true
            setEnableOnResumeAd(enableOnResume)
            Log.w(TAG, "onActivityStopped: ${activity.localClassName} => enabled on resume ad")
        }
        Log.w(
            TAG,
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${shouldShowAd(activity)}"
        )
    }

    init {
        // Callbacks start as soon as the instance is built, for every activity of that
        // application.
        currentActivity.application.registerActivityLifecycleCallbacks(this)
    }
}
