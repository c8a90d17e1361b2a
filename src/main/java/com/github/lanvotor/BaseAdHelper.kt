/*
 * Builds placeholder views sized for each ad type, and reads ad ids and enable flags from
 * AdManager for subclasses, while following one tracked activity. The constructor registers a
 * lifecycle callback on the application, which forwards events to the open hooks. setActivity
 * moves that registration when the tracked activity changes. getPlaceholderLayout makes a colored
 * LinearLayout of the right height, and addPlaceholder fills it with a PlaceholderShimmerLayout
 * chosen by the stored placeholder type.
 */
package com.github.lanvotor

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ads2.AdManager
import app.network.ActivityMatcher
import app.network.Logger
import app.network.TrackerPrefs
import analytics.getAnalytics
import ads.AdType
import androidx.core.os.bundleOf
import analytics.AnalyticsHolder
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

abstract class BaseAdHelper(activity: Activity) {

	protected var activity: Activity = activity
		private set

	/**
	 * Read once at construction; setActivity does not recompute it.
	 */
	protected val testMode: Boolean = ActivityMatcher.isOverride(activity)

	protected val tagPrefix: String = "BYELAB_"

	protected val prefs: AdManager = AdManager.getInstance(activity)

	protected val preferences: AdManager
		get() = prefs

	protected val helper: TrackerPrefs by lazy {
		TrackerPrefs.getInstance(this.activity)
	}

	/**
	 * A non-null resource lets the "layout" placeholder type inflate it; with null, any shown
	 * placeholder falls back to an empty TextView.
	 */
	protected open val layoutId: Int?
		get() = null

	/**
	 * Registered on the whole application, so resume, pause and stop are forwarded for every
	 * activity; only destroy is filtered through ActivityMatcher.matches.
	 */
	private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
		override fun onActivityCreated(currentActivity: Activity, savedInstanceState: Bundle?) {
			// irrelevant
		}

		override fun onActivityStarted(currentActivity: Activity) {
			// irrelevant
		}

		override fun onActivityResumed(currentActivity: Activity) {
			onResumed(currentActivity)
		}

		override fun onActivityPaused(currentActivity: Activity) {
			onPaused(currentActivity)
		}

		override fun onActivityStopped(currentActivity: Activity) {
			onStopped(currentActivity)
		}

		override fun onActivitySaveInstanceState(currentActivity: Activity, outState: Bundle) {
			// irrelevant
		}

		override fun onActivityDestroyed(currentActivity: Activity) {
			if (ActivityMatcher.matches(activity, currentActivity)) {
				onDestroyed(currentActivity)
				// After this no hook fires again until setActivity registers the callback anew.
				activity.application.unregisterActivityLifecycleCallbacks(this)
			}
		}
	}

	private fun addPlaceholder(layout: LinearLayout) {
		val placeholderType = prefs.getString(SHIMMER_EFFECT_KEY)
		// An empty value and "none" both leave the layout with only its solid background.
		if (placeholderType.isEmpty()) return
		if (placeholderType == SHIMMER_NONE) return
		val shimmer = PlaceholderShimmerLayout(activity)

		val shimmerParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)
		shimmer.layoutParams = shimmerParams
		val layoutId = layoutId
		when {
			// A null layoutId wins over the stored type, so even an unknown value such as "foo"
			// gets the empty TextView placeholder.
			placeholderType == SHIMMER_FILL || layoutId == null -> {
				val textView = TextView(activity)
				val params = ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT
				)
				textView.layoutParams = params
				shimmer.addView(textView)
			}
			placeholderType == SHIMMER_LAYOUT -> {
				val inflated = LayoutInflater.from(activity)
					.inflate(layoutId, shimmer, false)
				shimmer.addView(inflated)
			}
			else -> {
				// A non-null layoutId with an unrecognised type adds nothing.
				return
			}
		}
		layout.addView(shimmer)
	}

	protected fun setActivity(act: Activity) {
		val currentActivity = activity
		// The same activity again leaves the registration as it is.
		if (ActivityMatcher.matches(currentActivity, act)) return
		currentActivity.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
		activity = act
		act.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
	}

	protected open fun onDestroyed(act: Activity) {}

	protected open fun onResumed(act: Activity) {}

	protected open fun onPaused(act: Activity) {}

	protected open fun onStopped(act: Activity) {}

	init {
		activity.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
		activity.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

		// In test mode the string resource abc_overrided must equal "true", or construction fails
		// with IllegalAccessError.
		if (testMode) {
			val overridden = activity.getString(R.string.abc_overrided) == "true"
			if (!overridden) throw IllegalAccessError("Where is the override-xx module?")
		}
	}

	protected fun isKeyEnabled(key: String?, tag: String): Boolean {
		if (key == null) {
			Logger.logError(ActivityMatcher.LogMessage.NULL_ENABLE_KEY.message, tag)
			// A null key counts as enabled, while a real key is disabled whenever prefs is not
			// ready, whatever its stored flag.
			return true
		}
		var enabled = prefs.isFeatureEnabled(key)
		if (!prefs.isReady()) enabled = false
		Logger.logDebug("enabled $enabled", tag)
		return enabled
	}

	private fun getScreenHeightDp(): Int {
		val displayMetrics = Resources.getSystem().displayMetrics
		// Uses the system display metrics, giving the full display height in dp; for example 1920
		// px at density 2.625 gives 731.
		return (displayMetrics.heightPixels / displayMetrics.density).roundToInt()
	}

	private fun AdType.height(tall: Boolean): Float =
		when (this) {
			AdType.BANNER -> {
				// With 731 dp this picks 90; at 720 dp or less it picks 50.
				if (getScreenHeightDp() > 720) 90F
				else 50F
			}

			AdType.NATIVE_LARGE -> {
				if (tall) 195F
				else 190F
			}

			// Integer division: 731 dp gives 243.
			AdType.NATIVE_XL -> {
				(getScreenHeightDp() / 3).toFloat()
			}

			AdType.NATIVE_BANNER -> {
				if (tall) 91F
				else 84F
			}

			AdType.NATIVE_BANNER_LARGE -> {
				if (tall) 126F
				else 120F
			}
		}

	protected fun getId(key: String?, testId: String, tag: String, ignoreTestMode: Boolean): String {
		if (key == null) {
			Logger.logError(ActivityMatcher.LogMessage.NULL_ID_KEY.message, tag)
			// A null key falls back to testId, the same value test mode returns unless
			// ignoreTestMode is set.
			return testId
		}
		var id = prefs.getString(key)
		if (testMode && !ignoreTestMode) id = testId
		// The check compares values only, so a stored id equal to testId is also logged as a test
		// id.
		Logger.logDebug(if (id == testId) "loaded ad with test Id!" else "loaded ad with real id !", tag)
		return id
	}

	// true when the value stored for this key reports source 2
	protected fun isRemoteValue(enableKey: String): Boolean =
		prefs.getRemoteValue(enableKey).source == 2

	protected fun isStatusOn(enableKey: String) = isRemoteValue(enableKey)

	/**
	 * Logs the time elapsed since the start time, kept within 0 to 2 minutes, and returns it.
	 */
	protected fun logElapsedTime(prefix: String): Long {
		val current = System.currentTimeMillis()
		var elapsed = current - startTime
		val max = TimeUnit.MINUTES.toMillis(2)
		// A start 150 s ago is logged as 120000 ms; a start time in the future gives 0.
		if (elapsed >= max) elapsed = max
		else if (elapsed < 0) elapsed = 0
		// The event name is the caller's prefix, with the clamped milliseconds under "time2".
		getAnalytics(AnalyticsHolder).logEvent(
			prefix,
			bundleOf("time2" to elapsed)
		)
		return elapsed
	}

	protected fun getPlaceholderLayout(adType: AdType, tall: Boolean): LinearLayout {
		val layout = LinearLayout(activity)
		layout.orientation = LinearLayout.HORIZONTAL
		var solid = ContextCompat.getColor(activity, R.color.byleab_placeholder_solid_color)
		layout.setBackgroundColor(solid)
		layout.gravity = Gravity.CENTER
		// Width fills the parent; the height is the AdType height for this tall flag, passed
		// through ActivityMatcher.heightInPx.
		layout.layoutParams = LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ActivityMatcher.heightInPx(activity, adType.height(tall))
		)
		layout.removeAllViews()
		// May add nothing, leaving a plain colored bar.
		addPlaceholder(layout)
		return layout
	}

	/**
	 * Set at construction and replaced by updateStartTime.
	 */
	protected var startTime: Long = System.currentTimeMillis()

	protected fun updateStartTime(time: Long) {
		startTime = time
	}

	companion object {

		const val SHIMMER_NONE = "none"
		const val SHIMMER_FILL = "fill"
		const val SHIMMER_LAYOUT = "layout"
		const val SHIMMER_EFFECT_KEY = "placeholder_type"
	}
}
