/*
 * Holds the consent dialog's view logic apart from the fragment that hosts it. The host fragment
 * passes in the activity and itself, then calls inflateView, bindViews and configureWindow. A
 * click on the agree or thanks button records consent through ConsentManager and dismisses the
 * fragment. The recorded value is true only when agree was tapped while the shared consentChecked
 * flag, toggled by the check image, is set.
 */
package gdpr

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.network.ActivityMatcher
import app.consent.ConsentManager
import mediation.R

class GdprDialog : View.OnClickListener {
    private var dismissListener: Runnable? = null
    /**
     * Starts true, so tapping agree without touching the check image counts as consent.
     */
    private var consentChecked = true
    /**
     * onClick passes this to saveConsent, so setActivity must run before any button click.
     */
    private var activity: Activity? = null

    /**
     * Every use is null-safe, so window setup and dismissal do nothing until setDialogFragment is
     * called.
     */
    private var dialogFragment: DialogFragment? = null
    /**
     * When this or buttonBackgroundRes is null, the layout's own drawable stays in place.
     */
    private var topImageRes: Int? = null
    private var buttonBackgroundRes: Int? = null


    // Inflates the dialog layout without attaching it to the container.
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        return inflater.inflate(
            R.layout.byelab_gdpr_dialog,
            container,
            false
        )
    }

    fun notifyDismissed(activity: Activity?) {
        // Posts to the UI thread so the listener runs on the main thread whatever thread calls
        // this.
        if (ActivityMatcher.isValid(activity) && activity != null) {
            activity.runOnUiThread { dismissListener?.run() }
        }
    }

    // Makes the dialog window transparent and full-screen.
    fun configureWindow() {
        // Only takes effect once the fragment's Dialog exists, which is why the fragment calls
        // this from onStart.
        dialogFragment?.getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogFragment?.getDialog()?.getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    // Wires up views, links, and click listeners.
    fun bindViews(view: View) {
        val textView = view.findViewById<TextView>(R.id.txt_dialog)
        val agreeButton = view.findViewById<Button>(R.id.btn_yes)
        val thanksButton = view.findViewById<TextView>(R.id.btn_thanks)
        val tapView = view.findViewById<TextView>(R.id.btn_tap)
        val checkImage = view.findViewById<ImageView>(R.id.image_consent_checked)
        if (topImageRes != null) {
            val imageView = view.findViewById<ImageView>(R.id.zugar_image_top)
            imageView.setImageResource(topImageRes!!)
        }
        if (buttonBackgroundRes != null) {
            agreeButton.setBackgroundResource(buttonBackgroundRes!!)
        }
        val url = view.context.getString(R.string.byelab_mediation_privacy_policy_url)
        val text = view.context.getString(R.string.byelab_dialog_text)
        // Substitutes the policy URL into the text resource's format specifier before Linkify
        // makes it tappable.
        val newText = String.format(text, url)
        textView.setText(newText)
        Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES)
        // Without LinkMovementMethod the linkified spans would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        // Both buttons share onClick, which tells them apart by view id.
        agreeButton.setOnClickListener(this)
        thanksButton.setOnClickListener(this)
        // Reveals the thanks button, whose click records no consent.
        tapView.setOnClickListener { switchToThanks(tapView, thanksButton, it) }
        checkImage.setOnClickListener { toggleConsent(checkImage, it) }
    }

    // Stores listener to notify caller on dismiss.
    fun setDismissListener(runnable: Runnable?) {
        dismissListener = runnable
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setDialogFragment(fragment: DialogFragment?) {
        dialogFragment = fragment
    }

    // Handles agree/thanks button clicks and dismisses the dialog.
    override fun onClick(view: View?) {
        // Agree with the box unchecked gives false, and thanks always gives false.
        val isConsent = view?.getId() == R.id.btn_yes && consentChecked
        Log.d(TAG, "onClick: consent:$isConsent")
        // Consent is saved before dismissing, so the choice is stored even if dismiss throws.
        saveConsent(activity, isConsent)
        try {
            dialogFragment?.dismiss()
        } catch (_: Exception) {
        }
    }

    // Hides the tap view and shows the thanks button instead.
    private fun switchToThanks(hide: TextView, thanks: TextView, v: View?) {
        hide.setVisibility(View.GONE)
        thanks.setVisibility(View.VISIBLE)
    }

    // Toggles consent checkbox UI and internal boolean state.
    private fun toggleConsent(icon: ImageView, v: View?) {
        // Flips the flag read by onClick and swaps the icon to match it.
        consentChecked = !consentChecked
        icon.setImageResource(if (consentChecked) R.drawable.admost_consent_checked else R.drawable.admost_consent_unchecked)
    }

    companion object {
        private const val TAG = "AcmeGDPRDialog"

        // Passes the consent choice on when the activity is usable.
        fun saveConsent(activity: Activity?, isConsent: Boolean) {
            // Records nothing when ActivityMatcher rejects the activity.
            if (!ActivityMatcher.isValid(activity)) return
            ConsentManager.setConsent(activity!!, isConsent)
        }
    }
}
