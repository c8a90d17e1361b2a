/*
 * Runs a rating dialog and reports its outcome to a RateListener as a rating plus a flag for
 * whether the store was opened. showDialog or canSetResult decide whether to show it, using the
 * counters and rated state kept by RatePref. A subclass calls setRating as the user picks stars,
 * then openStore, cancelRating or closeWithRating. A rating of MIN_RATE_STORE or more opens the
 * Play Store and registers this object for activity lifecycle events. The next resumed activity
 * then triggers the final callback with the flag set to true.
 */
package com.cyrilix

import ratepref.RatePref
import ratelistener.RateListener
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

abstract class BaseRateDialog() : DialogFragment() , Application.ActivityLifecycleCallbacks {
    private lateinit var ratePref: RatePref
    private var listener: RateListener? = null
    /**
     * Set by showDialog to the inverse of force, so the rating is saved only on non-forced shows.
     */
    private var pendingSave = false
    private var dimAmount = .4f;
    private var rating = 0f;
    private val requestCounts = HashMap<String, Int>()
    abstract fun onRatingComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any RatePref obtained in showDialog or canSetResult, this time with
        // MIN_RATE_STORE as the threshold.
        ratePref = RatePref.getInstance(requireActivity(), MIN_RATE_STORE)
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        ratePref.incrementOpens()
        // remove the dialog's background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog takes 80% of the screen width, e.g. 1080 px gives 864 px.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setDimAmount(dimAmount);
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    protected fun openStore() {
        if (pendingSave) ratePref.saveRating(rating)
        // Below the threshold no store is opened: 3.5 goes to onRatingComplete, while 4.0
        // continues to the store.
        if(rating<MIN_RATE_STORE){
            onRatingComplete()
            return;
        }

        val packageName = activity?.packageName
        if (packageName != null) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
                // Pinning the package targets the Play Store app. If no activity handles that, the
                // catch opens the same listing over https.
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
            // Registering here is what lets onActivityResumed deliver the store result. This
            // happens only when a package name was found.
            activity?.application?.registerActivityLifecycleCallbacks(this)
        }
        // This dismissal runs on both the store and the no-package paths.
        dismissAllowingStateLoss()
    }

    protected fun cancelRating(){
        listener?.onRatingResult(-1f,false);
        dismissAllowingStateLoss();
    }
    protected fun closeWithRating() {
        listener?.onRatingResult(rating,false);
        dismissAllowingStateLoss();
    }

    protected fun setRating(rating: Float) {
        this.rating = rating;
    }

    fun setListener(listener:  RateListener): BaseRateDialog {
        this.listener = listener
        return this;
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Unregistering first makes this a one-shot callback. The first activity resume after the
        // store opens reports the rating with true.
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onRatingResult(rating,true);
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    fun canSetResult(currentActivity: FragmentActivity, key: String, times: Int, minScore: Int) {
        ratePref = RatePref.getInstance(currentActivity, 4f)
        ratePref.initCounter(key, times)

        // A dialog is due either when the count equals the stored initial value or when the stored
        // count is a multiple of the threshold. The modulus needs a non-zero threshold.
        val currentCount = ratePref.getCount(key, times)
        val minimumScore = ratePref.getThreshold(key, minScore)
        val initialValue = ratePref.getInt("${key}_initial")

        // Determine conditions for showing the dialog
        val isInitial = (currentCount == initialValue)
        val isMultiple = (ratePref.getInt(key) % minimumScore == 0)

        if (isInitial || isMultiple) {
            // Only the initial trigger marks the key as rated; a multiple trigger shows the dialog
            // without marking it.
            if (isInitial) ratePref.markRated(key)
            showDialog(currentActivity, false)
        } else {
            // Dialog wasn't shown
            listener?.onRatingResult(-1f,false)
        }
    }

    fun showDialog(currentActivity: FragmentActivity, force: Boolean) {
        try {
            ratePref = RatePref.getInstance(currentActivity, 4f)
            pendingSave = !force

            // force skips the already-rated check, and in that case it also turns off saving the
            // rating.
            if (!force && ratePref.isRated()) {
                // Already rated - no need to proceed
                listener?.onRatingResult(-1f,false)
                return
            }

            // Show the dialog
            show(currentActivity.supportFragmentManager, tag)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val MIN_RATE_STORE = 4f;
    }
}
