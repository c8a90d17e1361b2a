/*
 * A full-screen, non-cancelable dialog shown alongside a notification permission request.
 * showIfNeeded shows it only when the permission is not granted and ads are not disabled. In that
 * case it asks for the permission, makes a tap on the title close the dialog and continue, and
 * then shows the dialog. Otherwise it runs the continuation at once.
 */
package ui.dialog2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.ads2.AdManager
import app.binding2.DialogEnableNotificationsBinding
import app.notif2.StaticNotifManager
import app.storage.PermissionRequester

class ActivityActionDialog(private val context: Context) : AppCompatDialog(context) {

    /**
     * Lazy, so the binding that showIfNeeded wires before show() is the same instance that
     * onCreate later sets as content.
     */
    private val binding by lazy { createBinding() }

    private fun createBinding() = DialogEnableNotificationsBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showIfNeeded(activity: Activity, runnable: Runnable?) {
        // Both conditions must hold for the dialog to show; if either fails, the runnable runs
        // immediately and no UI appears.
        if (!PermissionRequester.isPermissionGranted(context) && !AdManager.getInstance(activity).isAdsDisabled()) {
            StaticNotifManager.requestPermission(activity)
            // The dialog cannot be cancelled, so a tap on the title is the only way out; it closes
            // first, then continues.
            binding.titleText.setOnClickListener {
                dismiss()
                runnable?.run()
            }
            show()
        } else {
            runnable?.run()
        }
    }
}
