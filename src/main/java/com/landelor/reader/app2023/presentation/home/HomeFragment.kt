/*
 * Home screen that shows a header with the user's avatar and greeting, a list of topic groups
 * built by HomeVM, and four shortcut cards. setupViews builds the adapter and the header after the
 * base class has run its own setup, and setupListeners wires the header icons and the cards. Each
 * click either calls into the hosting main activity or navigates to a destination. Several clicks
 * go through runWithInterstitial, which receives the navigation as a lambda plus an event label.
 */
package com.landelor.reader.app2023.presentation.home

import android.view.View
import account.SubscriptionManager
import account.UserProfile
import com.landelor.reader.app2023.R
import core.navigateTo
import databinding.FragmentHomeBinding
import app.util.show
import ui.BaseFragment
import ui.TopicsAdapter
import utils.BitmapUtils

class HomeFragment :
    BaseFragment<FragmentHomeBinding, HomeVM>(){

    private lateinit var topicsAdapter: TopicsAdapter

    override fun getViewModelClass(): Class<HomeVM> = HomeVM::class.java

    override fun getLayoutId() = R.layout.fragment_home

    override fun setupViews() {
        super.setupViews()

        setupCommon()

        val topicGroups = viewModel.buildTopicGroups()

        topicsAdapter =
            TopicsAdapter(
                topicGroups,
                ::onItemClicked,
                ::onFavoritesClicked)
        binding.rvTopics.adapter = topicsAdapter

        updateHeader()

        // The subscription icon is made visible here only for subscribed users, yet its click
        // handler is attached in setupListeners for every user.
        if (SubscriptionManager.isSubscribed(requireContext()))
            binding.ivSubs.show()
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.ivSubs.setOnClickListener { onSearchClicked(it) }
        binding.ivAvatar.setOnClickListener { onSettingsClicked(it) }
        val cardView = binding.cards
        cardView.cardOne.setOnClickListener { onCardOneClicked(it) }
        cardView.cardTwo.setOnClickListener { onCardTwoClicked(it) }
        cardView.cardThree.setOnClickListener { onCardThreeClicked(it) }
        cardView.cardFour.setOnClickListener { onCardFourClicked(it) }
    }

    private fun onSettingsClicked(view: View) {
        getMainActivity()?.runWithInterstitial(
            {
                navigateToSettings()
            }, "home_settings_clicked", false
        )
    }

    private fun navigateToSettings() {
        navigateTo(AppDestinations.main.toSettings())
    }

    private fun onCardOneClicked(view: View) {
        getMainActivity()?.onChatTranslateClick()
    }

    private fun onCardTwoClicked(view: View) {
        getMainActivity()?.onKeyboardTranslatorClick()
    }

    private fun onCardThreeClicked(view: View) {
        getMainActivity()?.onReaderButtonClick()
    }

    private fun onCardFourClicked(view: View) {
        getMainActivity()?.runWithInterstitial(
            {
                navigateToSettings()
            }, "home_settings_clicked", false
        )
    }

    private fun onSearchClicked(view: View) {
        navigateTo(
            AppDestinations.main.create(
                "home_button"
            )
        )
    }

    private fun updateHeader() {
        // An empty photo path leaves whatever image the layout already shows on the avatar.
        val photoPath = UserProfile.photoPath()
        if (photoPath.isNotEmpty()) {
            binding.ivAvatar.setImageBitmap(BitmapUtils.decodeFile(photoPath))
        }

        val name = UserProfile.userName()

        // With no stored name the plain greeting string is used; otherwise the stored name
        // replaces the placeholder in the home_welcome_text format string.
        binding.tvWelcome.text = if (name.isEmpty()) {
            getString(R.string.home_welcome_without_name_text)
        } else {
            String.format(getString(R.string.home_welcome_text), name)
        }
    }

    /**
     * The event label embeds the data class's toString, so it reads like
     * "home_Topic(topicTitleId=…, topicPhoto=…, topicBadge=…, searchKey=…)_clicked" rather than a
     * short key.
     */
    private fun onItemClicked(topic: Topic) {
        getMainActivity()?.runWithInterstitial(
            {
                navigateTo(AppDestinations.main.toTopic(topic))
            }, "home_$topic" + "_clicked"
        )
    }

    private fun onFavoritesClicked() {
        navigateTo(AppDestinations.main.toFavorites())
    }


}
