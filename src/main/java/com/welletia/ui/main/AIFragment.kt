/*
 * Shows the list of AI instructors and sends a tap either straight into that instructor's chat or,
 * when the view model's experiment check reports false, into a subscribe dialog. The tapped
 * instructor is stored in a field because the dialog answers later through onDismiss. onDismiss
 * then runs checkAccess and opens the stored instructor only if that callback passes true. The top
 * bar's messages button navigates to the message list. The premium branch logs analytics events
 * before running the same access check to show a thanks toast. An image picker is registered in
 * onCreate, and its result is saved and handed to the view model.
 */
package com.welletia.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import app.ads2.AdManager
import app.ui.adapter2.InstructorAdapter
import base.BaseFragment
import app.ui.binding2.InstructorsListBinding
import ui.dialog3.InstructorSubscribeDialog
import app.instructor.ViewBindings
import app.network.ActivityMatcher.isAvailable as isAlive
import analytics.Analytics
import app.toast.ToastUtil
import viewmodel.AIViewModel

import com.welletia.R
import com.welletia.model.Instructor
import com.welletia.model.UserInfo

class AIFragment : BaseFragment<InstructorsListBinding>(R.layout.ai_fragment_main),
    View.OnClickListener, InstructorSubscribeDialog.DismissListener {
    private val viewModel: AIViewModel by viewModels()

    /**
     * Set on every tap before the experiment check and read back by openSelectedInstructor after
     * the dialog closes, so it holds the last tapped instructor, or null before any tap.
     */
    private var selectedInstructor: Instructor? = null
    /**
     * Assigned in onCreate because registerForActivityResult must be called before the fragment is
     * started; reading it earlier throws.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<String>

    private fun openInstructorChat(instructor: Instructor?) {
        // A null instructor, for example selectedInstructor before any tap, returns without
        // navigating or logging.
        instructor ?: return
        instructorActivity?.runWhenConfigured {
            // Passes the instructor's name with -1 as conversationId; the chat destination
            // receives both as Bundle arguments.
            navigate(R.id.AIWhatsappFragment, AIWhatsappFragmentDirections.actionToChat(instructor.name, -1))
        }
        // Logged outside the runWhenConfigured block, so the event is recorded at the call whether
        // or not that block has run.
        Analytics.logEvent(requireContext(), "ai_instructor_" + instructor.name)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> onImagePicked(uri) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item tap goes to onInstructorSelected together with this fragment's root view,
        // whose context is used for the isAlive check.
        val adapter = InstructorAdapter { instructor -> onInstructorSelected(view, instructor) }
        binding.topBar.rootLayout.setBackgroundColor(ContextCompat.getColor(view.context, R.color.ai_module_main_color))
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo -> onUserInfoChanged(view, userInfo) }
        binding.instructorList.adapter = adapter
        adapter.submitList(viewModel.instructors)
        binding.rootView.setOnClickListener(this)

        binding.topBar.btnMessages.setOnClickListener(this)
        binding.topBar.btnMessages.visibility = View.VISIBLE
    }

    private fun onInstructorSelected(view: View, instructor: Instructor) {
        if (!isAlive(view.context)) return
        selectedInstructor = instructor
        // The answer arrives in a callback: false shows the subscribe dialog with this fragment as
        // its DismissListener, and true opens the chat directly.
        viewModel.isEnabledExperiment { enabled: Boolean ->
            if (!enabled) InstructorSubscribeDialog.show(activity, instructor.image, this)
            else openInstructorChat(instructor)
        }

    }

    override fun onDismiss(isEnabled: Boolean) {
        // Only a true dialog result reaches checkAccess, and that callback's boolean then decides
        // in openSelectedInstructor whether the stored instructor's chat opens.
        if (isEnabled) instructorActivity?.checkAccess { openSelectedInstructor(it) }
    }

    private fun onUserInfoChanged(view: View, userInfo: UserInfo?) {
        if (!isAlive(view.context)) return
    }


    private fun showSubscriptionThanks(wasSubscribed: Boolean) {
        if (wasSubscribed) ToastUtil.showToast(requireContext(), R.string.ai_thanks_for_subscribing)
    }

    private fun openSelectedInstructor(wasSubscribed: Boolean) {
        if (wasSubscribed) openInstructorChat(selectedInstructor)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btnMessages) {
            instructorActivity?.runWhenConfigured { navigateToMessages() }
            Analytics.logEvent(requireContext(), "ai_topbar_message_list_click")

        } else if (id == R.id.btnPremium) {
            Analytics.logEvent(requireContext(), "ai_btn_premium_click")
            // isReady only picks which of two analytics events is logged; both paths then call
            // checkAccess the same way.
            if (AdManager.get(v.context).isReady()) {
                Analytics.logEvent(requireContext(), "ai_user_saw_paywall")
            } else {
                Analytics.logEvent(requireContext(), "ai_user_saw_subscription_management")
            }
            instructorActivity?.checkAccess { wasSubscribed: Boolean -> showSubscriptionThanks(wasSubscribed) }


        }

    }

    private fun onImagePicked(uri: Uri?) {
        // Returns when picking was cancelled, which gives a null uri, or when isAlive reports
        // false for the context.
        if (!isAlive(context) || uri == null) return
        val file = ViewBindings.saveProfilePhoto(view?.context, uri)
        // If saveProfilePhoto returns null, the safe call passes a null path to updateUserInfo.
        viewModel.updateUserInfo(file?.absolutePath)
    }

    private fun navigateToMessages() {
        navigate(
            R.id.AIWhatsappFragment,
            AIWhatsappFragmentDirections.actionToMessages()
        )
    }


}
