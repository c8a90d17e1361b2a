/*
 * Home screen that shows a grid of topic groups and greets the user by name and photo. It also
 * routes taps to settings, subscription, likes, the bottom-bar sections and the AI instructor.
 * onViewReady wires the header and bottom-bar listeners. onInitialize builds the topic adapter
 * from HomeVM, starts observing user info, hides the subscription icon when a banner can show, and
 * plays a shake on the AI tab. User info arrives as LiveData tied to the view lifecycle, so
 * bindUserInfo reruns on every change.
 */
package com.landelor.reader.app2023.ui.home

import android.view.View
import app.analytics.logEvent
import app.binding2.HomeContentBinding
import app.core.RemoteConfigDefaults
import app.instructor.ViewBindings.loadImageUrl
import app.media.ImageLoaderUtils
import app.network.isEnabled
import app.subscription.openSubscriptionScreen
import app.util.hide
import com.welletia.model.UserInfo
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.StringResourceIds
import profile.UserProfileStore

class HomeFragment : BaseHomeFragment<HomeContentBinding, HomeVM>() {

    /**
     * lateinit, so it is assigned in onInitialize before anything reads it.
     */
    private lateinit var topicsAdapter: TopicGridAdapter

    override fun getLayoutId(): Int =
            LayoutResources.fragment_home

    override fun getViewModelClass(): Class<HomeVM> =
            HomeVM::class.java

    /**
     * Both the settings icon and the profile photo lead to the same settings destination.
     * Bottom-bar taps are forwarded to mainActivity and are silently skipped when it is null.
     */
    override fun onViewReady() {
        super.onViewReady()
        binding.ivSubs.setOnClickListener { onHomeButtonClicked(it) }
        binding.ivSettings.setOnClickListener { onSettingsClicked(it) }
        binding.civProfilePhoto.setOnClickListener { onSettingsButtonClicked(it) }
        binding.layoutBottomNav.run {
            keyboardText.setOnClickListener { onThirdBarClicked(it) }
            chatText.setOnClickListener { onFourthBarClicked(it) }
            readingText.setOnClickListener { onPrimaryBarClicked(it) }
            translateText.setOnClickListener { onSecondaryBarClicked(it) }
            aiInstructorText.setOnClickListener { onAiBottomBarClicked(it) }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // The adapter gets a fresh list of topic groups from HomeVM, plus callbacks for topic taps
        // and the favorites entry.
        topicsAdapter = TopicGridAdapter(
            topics = viewModel.getTopicGroups(),
            onItemClicked = ::onItemClicked,
            onFavoritesClicked = ::onFavoritesClicked
        )
        binding.rvTopics.adapter = topicsAdapter
        observeUserInfo()
        // When a banner can be shown, the subscription icon is hidden; otherwise it stays visible
        // and opens the subscription screen.
        if (RemoteConfigDefaults.canShowBanner(requireContext()))
            binding.ivSubs.hide()
        playShakeAnimation()
        if (!viewModel.isSubscribed()) addAnimationListener()
        binding.mascotAnimation.setOnClickListener { onAiMascotClicked(it) }
    }

    private fun onHomeButtonClicked(view: View) {
        openSubscriptionScreen(requireActivity(), "home_button")
    }

    private fun onSettingsClicked(view: View) {
        navigate(HomeFragmentDirections.toSettings())
    }

    private fun onSettingsButtonClicked(view: View) {
        navigate(HomeFragmentDirections.toSettings())
    }

    private fun onThirdBarClicked(view: View) {
        mainActivity?.openKeyboard()
    }

    private fun onFourthBarClicked(view: View) {
        mainActivity?.openChat()
    }

    private fun onPrimaryBarClicked(view: View) {
        mainActivity?.openReading()
    }

    private fun onSecondaryBarClicked(view: View) {
        mainActivity?.openTranslate()
    }

    private fun onAiBottomBarClicked(view: View) {
        // Both AI entry points open the same screen but log different event names, so the two
        // sources can be told apart.
        mainActivity?.openAiInstructor()
        logEvent("ai_bottom_bar_click")
    }

    private fun onAiMascotClicked(view: View) {
        mainActivity?.openAiInstructor()
        logEvent("ai_mascot_click")
    }

    private fun addAnimationListener() {
        binding.mascotAnimation.addAnimatorUpdateListener { animation ->
            animation.animatedFraction
        }
    }

    private fun onFavoritesClicked() {
        navigate(HomeFragmentDirections.toLikes())
    }

    private fun playShakeAnimation() {
        // view may be null here, so the check receives a nullable context; the shake runs only
        // when that check passes.
        if (!view?.context.isEnabled()) return
        // Shakes the AI instructor tab for 600 ms, with repeat(2) applied.
        YoYo.with(Techniques.Shake)
            .duration(600)
            .repeat(2)
            .playOn(binding.layoutBottomNav.aiInstructorText)
    }

    private fun observeUserInfo() = viewModel.getUserInfo().observe(viewLifecycleOwner) { bindUserInfo(it) }

    /**
     * The name falls back to the stored profile name when the user info or its name is null or
     * empty. The photo prefers the remote profile image URL, then the stored base64 image. If
     * neither exists, the current image is left unchanged.
     */
    private fun bindUserInfo(userInfo: UserInfo?) = with(userInfo) {
        val name = if (this?.name.isNullOrEmpty()) UserProfileStore.getUserName() else this?.name
        val defaultPhoto = UserProfileStore.getImageBase64()
        if (!this?.profileImage.isNullOrEmpty()) {
            binding.civProfilePhoto.loadImageUrl(userInfo?.profileImage)
        } else
        if (defaultPhoto.isNotEmpty()) {
            binding.civProfilePhoto.setImageBitmap(ImageLoaderUtils.decodeBitmap(defaultPhoto))
        }
        // With a name, the welcome string is formatted with it; otherwise the variant without a
        // name is used.
        binding.tvWelcome.text = if (!name.isNullOrEmpty()) {
            getString(StringResourceIds.home_welcome_text, name)
        } else {
            getString(StringResourceIds.home_welcome_without_name_text)
        }
    }

    /**
     * Navigation happens only through the onSuccess callback of runWithEvent. The event key embeds
     * Topic.toString, e.g. Topic(1,2,3,"a") gives "home_Topic(topicTitleId=1, topicPhoto=2,
     * topicBadge=3, searchKey=a)_clicked".
     */
    private fun onItemClicked(topic: Topic) {
        this.mainActivity?.runWithEvent(
                onSuccess = {
                    navigateToTopic(topic)
                },
                eventKey = "home_${topic}_clicked"
        )
    }

    private fun navigateToTopic(topic: Topic) {
        this.navigate(HomeFragmentDirections.toLearningTypeSelection(topic = topic))
    }

}
