/*
 * Runs a two-step keyboard onboarding screen driven by the keyboard state that ImeChecker reports.
 * Step one sends the user to system input settings until the keyboard is enabled, and then
 * animateToStepTwo slides in the language list and second image. Step two opens the system picker
 * until the keyboard is the current input method, and then navigates on. keyboardEnabled is
 * refreshed from ImeChecker on resume, on each button press and in updateButtons. The visibility
 * of rvLanguages and ivOnboarding1 records which step is showing, so updateButtons must run after
 * every step change to keep the button text and check mark in line.
 */
package com.lantavel.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantavel.AnimationResources
import com.lantavel.activity.home.KeyboardActivity
import com.lantavel.LayoutResources
import com.lantavel.StringResources
import com.lantavel.ui.keyboard.service.KeyboardService
import app.keyboard.databinding.FragmentOnboardingBinding
import language.OnboardingAdapter
import ime.ImeChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KbOnboardingFragment : Fragment() {
    /**
     * Deferred with lazy because requireContext throws until the fragment is attached; the first
     * read is in onViewCreated.
     */
    private val adapterLazy = lazy { OnboardingAdapter(requireContext()) }
    private val adapter: OnboardingAdapter
        get() = adapterLazy.value
    /**
     * Null until the first onResume, so onResume can tell a first check from a real change.
     */
    private var keyboardEnabled: Boolean? = null

    private lateinit var binding: FragmentOnboardingBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutResources.kb_fragment_onboarding, container, false)
        // Exposes the fragment to the layout's data-binding expressions.
        binding.fragment = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On the first resume old is null, so only the buttons update; after enabling in settings,
        // old false and new true start the animation.
        val oldEnabled = keyboardEnabled
        keyboardEnabled = ImeChecker.isEnabled(requireContext())
        val newEnabled = keyboardEnabled

        // Animates only on a switch to enabled between two resumes, for example after coming back
        // from system settings.
        if (oldEnabled != null && oldEnabled != newEnabled && newEnabled == true) {
            animateToStepTwo()
        } else {
            updateButtons()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val desc = getString(StringResources.kb_onboarding_1_desc) +
            "\n(${resources.getString(StringResources.app_name)})"
        binding.tvDesc.text = desc

        (activity as? KeyboardActivity)?.setOnResumeCallback {
            // The host activity calls this on its own resume; the isAdded and context check skips
            // the call after detach, because updateButtons needs requireContext.
            if (isAdded && context != null) updateButtons()
        }

        binding.rvLanguages.adapter = adapter
        // Opens the list at the currently selected language.
        binding.rvLanguages.scrollToPosition(adapter.selectedPosition())

        // desc is the step-one text built above, reused when going back from step two.
        binding.ivBack.setOnClickListener { onBackClick(desc, it) }
        binding.tvBtn.setOnClickListener { onPrimaryButtonClick(it) }
    }

    private fun onPrimaryButtonClick(view: View) {
        keyboardEnabled = ImeChecker.isEnabled(requireContext())

        // Order matters. Enabling is checked first, then whether step one is still on screen, and
        // only then whether the keyboard is the current one.
        when {
            // Step 1: Keyboard not enabled
            keyboardEnabled == false -> openKeyboardSettings()

            // Keyboard enabled while the first step is still shown
            binding.ivOnboarding1.isVisible -> {
                animateToStepTwo()
            }

            // checkKeyboardEnabled asks ImeChecker.isSelected, so the picker opens when the
            // keyboard is enabled but not the current input method.
            !checkKeyboardEnabled() -> {
                openInputMethodPicker()
            }

            else -> {
                // Invokes the service's language-updated listener only if one is set, then leaves
                // onboarding.
                KeyboardService.getLanguageUpdatedListener()?.invoke()
                findNavController()
                    .navigate(directions = OnboardingDirections.toTryKeyboardAction())
            }
        }
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun openInputMethodPicker() {
        (context?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?)?.showInputMethodPicker()
    }

    private fun updateButtons() {
        keyboardEnabled = ImeChecker.isEnabled(requireContext())

        // In step two (language list shown) the button follows whether the keyboard is the
        // current one. Otherwise it follows whether it is enabled.
        when {
            binding.rvLanguages.isVisible -> {
                when {
                    checkKeyboardEnabled() -> {
                        binding.ivCheck.isVisible = true
                        binding.tvBtn.text =
                            activity?.resources?.getString(StringResources.kb_next).orEmpty()
                    }

                    else -> {
                        binding.ivCheck.isGone = true
                        binding.tvBtn.text = activity?.resources
                            ?.getString(
                                StringResources.kb_onboarding_2_button
                            ).orEmpty()
                    }
                }
            }

            // Step one with the keyboard already enabled.
            keyboardEnabled == true -> {
                binding.ivCheck.isVisible = true
                binding.tvBtn.text =
                    activity?.resources?.getString(StringResources.kb_next).orEmpty()
            }

            else -> {
                binding.ivCheck.isGone = true
                binding.tvBtn.text = activity?.resources
                    ?.getString(
                        StringResources.kb_onboarding_1_button
                    ).orEmpty()
            }
        }
    }

    private fun animateToStepTwo() {
        val slideOut =
            AnimationUtils.loadAnimation(requireContext(), AnimationResources.right_to_left_anim)
        val slideIn =
            AnimationUtils.loadAnimation(requireContext(), AnimationResources.left_to_right_anim)

        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The button stays hidden while the slide runs and comes back when it ends.
                binding.tvBtn.isGone = true
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.tvBtn.isVisible = true
                binding.ivBack.isVisible = true
                // Hidden with isInvisible, so the image keeps its layout space and later clicks
                // skip the step-one branch.
                binding.ivOnboarding1.isInvisible = true

                binding.tvTitle.setText(StringResources.kb_onboarding_2_title)
                val desc = getString(
                    StringResources.kb_onboarding_2_desc
                ) + "\n(${resources.getString(StringResources.app_name)})"
                binding.tvDesc.text = desc
                binding.tvBtn.setText(StringResources.kb_onboarding_2_button)
                binding.ivOnboarding1.alpha = 1f

                // Replaces the button text set just above with the next label when the keyboard is
                // already the current one.
                updateButtons()
            }
        })

        // lifecycleScope cancels the delayed start if the fragment's lifecycle is destroyed first;
        // one slideIn animation runs on both step-two views.
        lifecycleScope.launch {
            delay(200)
            binding.ivOnboarding1.startAnimation(slideOut)
            binding.rvLanguages.startAnimation(slideIn)
            binding.ivOnboarding2.startAnimation(slideIn)
            // A visible rvLanguages is what marks step two for updateButtons.
            binding.rvLanguages.isVisible = true
            binding.ivOnboarding2.isVisible = true
        }
    }

    private fun openKeyboardSettings() {
        (activity as? KeyboardActivity)?.setSettingsPending(false)
        startActivity(
            Intent(
                Settings.ACTION_INPUT_METHOD_SETTINGS
            ).apply {
                // Starts the settings screen as a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    /**
     * True only when the keyboard is the current input method, as ImeChecker.isSelected reports.
     */
    private fun checkKeyboardEnabled() = ImeChecker.isSelected(requireContext())

    /**
     * Undoes step two: hides the back arrow, list and second image and restores the step-one text;
     * with the list no longer visible, updateButtons goes back to the enabled check.
     */
    private fun onBackClick(desc: String, view: View) {
        binding.ivBack.isGone = true
        binding.rvLanguages.isInvisible = true
        binding.ivOnboarding2.isInvisible = true
        binding.ivOnboarding1.isVisible = true
        binding.tvTitle.setText(StringResources.kb_onboarding_1_title)
        binding.tvDesc.text = desc
        binding.tvBtn.setText(StringResources.kb_onboarding_1_button)
        updateButtons()
    }
}
