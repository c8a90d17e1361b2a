/*
 * Paywall screen. On setup it can show a loading overlay for three seconds, logs an analytics
 * event tagged with the caller's source, and fetches offerings into PackagesAdapter. Checkout buys
 * the selected package and Restore restores purchases; both send success to onPurchaseSuccess,
 * which turns ads off and navigates back. Each PurchasesHelper call and each toast first checks
 * canShowContent, and purchaseCompleted carries a success through to onDestroyView, where the main
 * activity is marked subscribed.
 */
package com.landelor.reader.app2023.presentation.subscription

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import be.FragmentSubscriptionBinding
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.landelor.reader.app2023.R
import com.revenuecat.purchases.Offering
import fe.BaseFragment
import oe.PackagesAdapter
import oe.SubscriptionArgs
import oe.SubscriptionVM
import s6.NetworkUtils
import t3.PurchasesHelper
import k6.PreferencesManager

class SubscriptionFragment : BaseFragment<FragmentSubscriptionBinding, SubscriptionVM>() {
    private val args: SubscriptionArgs by navArgs()
    private val source: String get() = args.source
    private lateinit var adapter: PackagesAdapter
    private var timer: CountDownTimer? = null
    /**
     * Set before the canShowContent check in onPurchaseSuccess, so a success that arrives offline
     * or detached still marks the activity subscribed.
     */
    private var purchaseCompleted = false

    override fun getLayoutResId(): Int = R.layout.fragment_subscription
    override fun getViewModelClass(): Class<SubscriptionVM> = SubscriptionVM::class.java

    override fun setListeners() {
        super.setListeners()

        binding.btnCheckout.setOnClickListener {
            onPurchaseClick(it)
        }

        binding.imgClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.txtRestore.setOnClickListener {
            onRestoreClick(it)
        }
    }

    override fun onPause() {
        super.onPause()

        // Hides the overlay here because cancelling the timer means onFinish never runs.
        setLoadingState(false)
        timer?.cancel()
    }

    override fun setupViews() {
        super.setupViews()

        if (args.showLoading) {
            setLoadingState(true)

            // Three seconds with 500 ms ticks; the ticks do nothing, and only onFinish hides the
            // overlay.
            timer = object : CountDownTimer(3000, 500) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    setLoadingState(false)
                }
            }
            timer?.start()
        }

        adapter = PackagesAdapter(requireContext())
        binding.rvPackages.adapter = adapter

        setupPackages()
        trackPageOpened()

        binding.txtRestore.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        loadOfferings()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (purchaseCompleted) {
            mainActivity?.markSubscribed()
        }
    }

    private fun loadOfferings() {
        // When offline or detached, the list stays empty, and no error toast is shown either.
        if (!canShowContent()) return

        PurchasesHelper.fetchOfferings(mainActivity,
            object : PurchasesHelper.OfferingsListener {
                override fun onOfferingsLoaded(offering: Offering?) {
                    if (offering != null) {
                        // A null offering and an offering with no packages both end in the generic
                        // error.
                        if (offering.availablePackages.isEmpty()) {
                            showError()
                        } else {
                            adapter.setPackages(offering.availablePackages)
                        }
                    } else {
                        showError()
                    }
                }

                override fun onError(error: String?) {
                    showError(error)
                }
            })
    }

    private fun onPurchaseClick(v: View) {
        // With no selected package nothing happens; the return inside the inline let leaves
        // onPurchaseClick itself.
        adapter.getSelectedPackage()?.let {
            if (!canShowContent()) return

            PurchasesHelper.purchase(
                mainActivity,
                it.product,
                object : PurchasesHelper.PurchaseListener {
                    override fun success() {
                        onPurchaseSuccess()
                    }

                    override fun onError(message: String?) {
                        showError(message)
                    }
                },
                source)
        }
    }

    private fun onCloseClick(v: View) {
        navigateBack()
    }

    private fun onRestoreClick(v: View) {
        if (!canShowContent()) return

        // Uses the fixed string "premium"; a successful restore follows the same path as a new
        // purchase.
        PurchasesHelper.restorePurchases(mainActivity, "premium",
            object : PurchasesHelper.PurchaseListener {
                override fun success() {
                    onPurchaseSuccess()
                }

                override fun onError(error: String?) {
                    showError(error)
                }
            })
    }

    private fun canShowContent(): Boolean {
        // True only with a network connection and the fragment attached to its activity.
        return NetworkUtils.isNetworkAvailable(mainActivity) && isAdded
    }

    private fun trackPageOpened() {
        Firebase.analytics.logEvent(
            "SUBSCRIPTION_PAGE_OPENED", Bundle().apply {
                putString("TAG", source)
            },
        )
    }

    private fun onPurchaseSuccess() {
        purchaseCompleted = true
        if (!canShowContent()) return

        Toast.makeText(mainActivity, R.string.subs_successfully, Toast.LENGTH_SHORT).show()
        // Ads are turned off immediately, while the main activity's subscribed mark waits for
        // onDestroyView.
        PreferencesManager.getInstance(requireContext()).setAdsEnabled(false)
        navigateBack()
    }

    private fun showError(message: String? = null) {
        if (!canShowContent()) return

        Toast.makeText(
            mainActivity,
            message ?: mainActivity?.getString(R.string.subs_error_occurred),
            Toast.LENGTH_SHORT).show()
    }

    /**
     * The two layouts are toggled opposite each other, so only one of them is visible at a time.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding.layoutLottie.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.clRoot.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private companion object
}
