/*
 * Runs a paged onboarding flow on a ViewPager2 and then starts a follow-up activity, with
 * interstitial, native and banner ads gated by remote feature flags. onCreate first checks whether
 * onboarding should run at all, then builds the background and foreground layers, sets up the ads
 * and attaches the pager adapter and callbacks. When an interstitial exists, a countdown timer
 * decides when the last-page button may show the ad; otherwise the button is unlocked at once
 * through onAdEvent. The page-change callback feeds page states to fragments and posts navigation
 * events to the view model. Leaving the flow always goes through finishOnboarding, which forwards
 * the launch extras to nextActivityClass.
 */
package com.github.lanvotor.onboarding

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads2.AdManager
import app.ads2.BaseAdView
import analytics.Analytics
import analytics.WindowUtils
import ads.OnAdDismissListener
import com.github.lanvotor.R
import com.github.lanvotor.intro.ByelabIntroActivity
import databinding.OnboardingBinding
import ads.inters.BaseInterstitial
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import nativead.CustomNativeAd
import app.notif2.StaticNotifManager
import onboarding.OnboardingFragment
import onboarding.OnboardingPagerAdapter
import app.network.ActivityMatcher
import app.network.Logger

/**
 * Subclasses supply the pages, the interstitial and the target activity, and may override the
 * background, foreground, back-button and ad hooks.
 */
abstract class BaseOnboardingActivity : AppCompatActivity() {

    companion object {
        const val TAG = "Onboarding"
    }

    /**
     * Held in an object, so the touch count outlives any single activity instance and keeps
     * growing for the whole process.
     */
    object DebugState {
        var applovinDebuggerTouchCount = 0
        var runOnDebug: Consumer<Int>? = null
    }

    private lateinit var binding: OnboardingBinding
    private var backgroundView: View? = null
    private var foregroundView: View? = null
    protected open val backgroundColorRes: Int = android.R.color.white
    /**
     * -1 means no drawable, and the color from backgroundColorRes is used instead.
     */
    protected open val backgroundDrawableRes: Int = -1
    protected open val isBackButtonHidden = false
    private var pageTransformer: ViewPager2.PageTransformer? = null
    private var interstitialAd: BaseInterstitial? = null
    /**
     * Set to true by every onAdEvent call, so after the first ad or button event the last-page
     * button goes straight to the interstitial-then-finish path in goNextPage.
     */
    open var isLastPageAdEnabled = false
    private var nativeAd: CustomNativeAd? = null
    /**
     * Set only by the countdown's onFinish; it is one of the two conditions that let the last-page
     * button leave onboarding.
     */
    private var countdownFinished = false
    private var countdownTimer: CountDownTimer? = null
    protected val onboardingViewModel: OnboardingViewModel by viewModels()
    protected val remoteConfig by lazy { AdManager.getInstance(this) }
    private val pagerAdapter by lazy { OnboardingPagerAdapter(this, pageFragments) }
    /**
     * Keyed by the 1-based page number, so each page's "seen" event is logged at most once per
     * activity instance.
     */
    private val pageSeenFlags = HashMap<Int, Boolean>()

    val pager
        get() = binding.pager

    protected open fun getBackgroundView(): View? {
        return backgroundView
    }

    protected open fun getForegroundView(): View? {
        return foregroundView
    }

    protected abstract val pageFragments: List<Fragment>

    protected abstract fun createInterstitialAd(): BaseInterstitial?

    protected abstract val nextActivityClass: Class<out Activity>

    open fun getPageTransformer(): ViewPager2.PageTransformer? {
        return pageTransformer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the binding is inflated, so the feature and intent checks can send the user
        // on without building any views.
        if (checkAndFinishIfDisabled()) return
        val window = window
        WindowUtils.setEdgeToEdge(window)
        binding = OnboardingBinding.inflate(layoutInflater)
        val backgroundView = getBackgroundView()
        if (backgroundView != null) {
            // Both layers are added with MATCH_PARENT in each direction (-1, -1); a missing layer
            // has its container hidden instead.
            binding.onboardingBg.addView(backgroundView, ViewGroup.LayoutParams(-1, -1))
        } else {
            binding.onboardingBg.visibility = View.GONE
        }
        val foregroundView = getForegroundView()
        if (foregroundView != null) {
            binding.onboardingFg.addView(foregroundView, ViewGroup.LayoutParams(-1, -1))
        } else {
            binding.onboardingFg.visibility = View.GONE
        }
        val root = binding.root
        setContentView(root)

        // A drawable takes precedence over the color and gets a black status bar.
        if (backgroundDrawableRes != -1) {
            root.background = ContextCompat.getDrawable(this, backgroundDrawableRes)
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }
        // The color is applied only when neither the layout nor the drawable step gave the root a
        // background.
        if (root.background == null) {
            val color = ContextCompat.getColor(this, backgroundColorRes)
            root.setBackgroundColor(color)
            window.statusBarColor = color

        }
        val isInterEnabled = remoteConfig.hasFeature("onboarding_inters_enabled")
        val isNativeEnabled = remoteConfig.hasFeature("onboarding_native_enabled")
        val isBannerEnabled = remoteConfig.hasFeature("onboarding_banner_enabled")
        if (isInterEnabled) {
            // Reload is turned off while onboarding is shown; onDestroy turns it back on globally.
            interstitialAd = createInterstitialAd()?.apply {
                setReloadAllowed(false)
            }
        }
        if (isNativeEnabled) {
            setNativeAd(createNativeAd())
        }
        if (isBannerEnabled) {
            createBannerAd()
            setBannerAd(null)
        }
        // With no interstitial there is nothing to wait for, so the button text is published right
        // away; otherwise the countdown decides when it changes.
        if (interstitialAd == null) {
            onAdEvent(OnboardingEvent.ButtonTextUpdate(getButtonText()))
        } else {
            startCountdown()
        }
        // When the ad finishes, successfully or not, the button text is refreshed, and through
        // onAdEvent the last page becomes allowed to finish.
        interstitialAd?.setAdCallback(object : OnAdDismissListener {
            override fun onFinished(success: Boolean) {
                onAdEvent(OnboardingEvent.ButtonTextRefresh(getButtonText()))
            }
        })
        pager.setPageTransformer(getPageTransformer())
        pager.adapter = pagerAdapter
        pager.registerOnPageChangeCallback(pageChangeListener)
        // The callback is always enabled, so back never closes the activity directly; on the first
        // page it is logged and handed to goToPreviousPage.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (pager.currentItem == 0) {
                    Analytics.logEvent(
                            this@BaseOnboardingActivity, "onboarding_back_pressed"
                    )
                    Logger.logWarning("onboarding_back_pressed", TAG)
                }
                goToPreviousPage()
            }
        })
        if (StaticNotifManager.Companion.matchesShowCase(this, "onboarding")) {
            StaticNotifManager.Companion.requestPermission(this) { }
        }
        // Runs last because it looks up btnBack in the view tree that setContentView has just
        // installed.
        verifyBackButton()
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks cannot post events after the activity is gone.
        countdownTimer?.cancel()
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        BaseInterstitial.setGlobalReloadAllowed(true)
        BaseAdView.setGlobalPaused(true)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Analytics.logEvent(this, "user_in_onboarding")
        Logger.logVerbose("user_in_onboarding", TAG)
    }

    protected open fun createBannerAd(): BaseAdView<*>? {
        return null
    }

    open fun setBannerAd(bannerView: BaseAdView<*>?) {}

    protected open fun createNativeAd(): CustomNativeAd? {
        return null
    }

    open fun setNativeAd(adView: CustomNativeAd?) {
        nativeAd = adView
    }

    /**
     * A member extension that scrolls the pager by hand over a chosen duration. It is picked when
     * the second argument is a Long, because ViewPager2's own setCurrentItem(Int, Boolean) does
     * not accept one. The default offset is one page width without horizontal padding.
     */
    fun ViewPager2.setCurrentItem(
            page: Int,
            duration: Long,
            interpolator: TimeInterpolator = PathInterpolator(0.8f, 0.0f, 0.35f, 1.0f),
            offsetPx: Int = width - paddingLeft - paddingRight
    ) {
        // The distance is one page width per page moved; for a 1080 px wide pager with no padding,
        // going from page 1 to 3 animates 0 to 2160.
        val animator = ValueAnimator.ofInt(0, offsetPx * (page - currentItem))
        val currentValue = Ref.IntRef()
        // ViewPager2 holds its RecyclerView as child 0, which is the view that is actually
        // scrolled.
        val view = getChildAt(0)
        val recyclerView = view as? RecyclerView
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            applyScrollStep(this, currentValue, recyclerView, valueAnimator)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Once the manual scroll ends, the real setCurrentItem brings the pager's selected
                // position in line with what is shown, and a posted requestTransform re-applies
                // the page transformer after layout.
                this@setCurrentItem.setCurrentItem(page, true)
                this@setCurrentItem.post { refreshPager(this@setCurrentItem) }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    /**
     * Scrolls only by the difference since the last frame: if the previous value was 300 and the
     * new one is 420, the view scrolls 120 px, and -120 px in right-to-left layouts.
     */
    private fun applyScrollStep(
            viewPager: ViewPager2, currentValue: Ref.IntRef,
            recyclerView: RecyclerView?,
            valueAnimator: ValueAnimator,
    ) {
        val currentAnimatedValue = valueAnimator.animatedValue as Int
        val newValue = currentAnimatedValue - currentValue.element
        val scrollBy: Float =
            if (viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f * newValue else newValue.toFloat()
        if (recyclerView != null) recyclerView.scrollBy(scrollBy.toInt(), 0)
        currentValue.element = currentAnimatedValue
    }

    private fun refreshPager(viewPager: ViewPager2) {
        viewPager.requestTransform()
    }

    /**
     * For three pages, index 0 shows "next", index 1 "continue" and index 2 "start"; with a single
     * page, index 0 is also the last page and shows "start".
     */
    protected fun getButtonText(): String {
        val text = if (isOnLastPage()) {
            getString(R.string.btn_onboarding_start)
        } else if (binding.pager.currentItem > 0 && binding.pager.currentItem < pagerAdapter.itemCount - 1) {
            getString(R.string.btn_onboarding_continue)
        } else {
            getString(R.string.btn_onboarding_next)
        }
        return text
    }

    fun isOnLastPage(): Boolean {
        return pager.currentItem == pagerAdapter.itemCount - 1
    }

    /**
     * On the last page, with verifyAds true and either the countdown done or isLastPageAdEnabled
     * set, the button is disabled so repeated taps cannot show the ad twice, and onboarding ends
     * through the interstitial. Otherwise the pager advances one page, animated over delay
     * milliseconds when delay is non-zero.
     */
    fun goNextPage(button: View, delay: Long = 0, verifyAds: Boolean = true) {
        val currentItem = pager.currentItem
        val isSettled = currentItem == pagerAdapter.itemCount - 1 && countdownFinished
        val isAdEnable = currentItem == pagerAdapter.itemCount - 1 && isLastPageAdEnabled
        if ((isSettled || isAdEnable) && verifyAds) {
            button.isEnabled = false
            button.isActivated = false
            button.isClickable = false
            Analytics.logEvent(
                    this, "onboarding_last_page_buton_clicked"
            )
            Logger.logVerbose(
                    "onboarding_last_page_buton_clicked",
                    TAG
            )
            showInterstitialThenFinish()
        } else if (delay != 0L) {
            pager.setCurrentItem(currentItem + 1, delay)
        } else {
            pager.setCurrentItem(currentItem + 1, true)
        }
    }

    /**
     * Moves back one page with a smooth scroll; on the first page it does nothing except in
     * debuggable builds.
     */
    private fun goToPreviousPage() {
        if (binding.pager.currentItem > 0) {
            binding.pager.setCurrentItem(
                    binding.pager.currentItem - 1
            )
        } else if (ActivityMatcher.isDebuggable(this)) {
            // The counter is incremented only when a debug consumer is registered, and its new
            // value is passed to it.
            DebugState.runOnDebug?.let {
                DebugState.applovinDebuggerTouchCount++
                it.accept(
                        DebugState.applovinDebuggerTouchCount
                )
            }
        }
    }

    /**
     * Ends onboarding for one reason in fixed priority: the feature is off, then the launch mode
     * turns the tutorial off, then the premium check.
     */
    private fun checkAndFinishIfDisabled(): Boolean {
        val isOnboardingEnabled = remoteConfig.hasFeature("onboarding_enabled")
        val intent = intent
        val mode = intent?.let {
            // The typed getSerializableExtra overload exists from API 33; older versions use the
            // untyped one and a safe cast, so a wrong type becomes null.
            if (Build.VERSION.SDK_INT >= 33) it.getSerializableExtra("static_notif_ad_test",
                ByelabIntroActivity.NotifAdMode::class.java) else it.getSerializableExtra(
                    "static_notif_ad_test") as? ByelabIntroActivity.NotifAdMode
        }
        // Without the extra, onboarding is treated as required.
        val isOnboardingRequired = mode?.isTutorEnabled() ?: true
        val isNotPremium = remoteConfig.isReady()
        if (!isOnboardingEnabled) finishOnboarding("onboarding disabled")
        else if (!isOnboardingRequired) finishOnboarding("custom intent without onboarding")
        else if (!isNotPremium) finishOnboarding("user is premium")
        return !isOnboardingEnabled && !isOnboardingRequired && !isNotPremium
    }

    /**
     * Onboarding finishes in the ad's completion callback rather than right away, so the next
     * activity starts only after the interstitial flow.
     */
    private fun showInterstitialThenFinish() {
        val ad = interstitialAd
        if (ad != null) {
            ad.displayOne2({
                finishOnboarding()
            }, "onboarding_inters")
            return
        }
        finishOnboarding("there is no inters")
    }

    /**
     * In debuggable builds, a layout without btnBack crashes at startup unless the subclass sets
     * isBackButtonHidden.
     */
    private fun verifyBackButton() {
        val root = binding.root
        val backButton = root.findViewById<View>(R.id.btnBack)
        if (!isBackButtonHidden && backButton == null && ActivityMatcher.isDebuggable(this)) {
            throw NullPointerException("Please don't forget to add back button in your activity")
        }
    }

    /**
     * The debug message is logged only when the exit was forced by a check or a missing ad, not
     * after a normal interstitial.
     */
    private fun finishOnboarding(debugMessage: String? = null) {
        Analytics.logEvent(this, "user_dismissed_onboarding")
        Logger.logVerbose("user_dismissed_onboarding", TAG)
        Analytics.logEvent(this, "user_at_home")
        Logger.logVerbose("user_at_home", TAG)
        debugMessage?.let {
            Logger.logError("finishing onboarding..., because $it", TAG)
        }
        // The next activity is started before finish, so the task is not left without an activity
        // in between.
        startActivity(createNextIntent())
        finish()
    }

    /**
     * Created when the activity is constructed, so it already exists when onCreate registers it
     * and when onDestroy unregisters it.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Scroll-state changes carry no position of their own, so the pager's current item is
            // used.
            val pageState = PageState.PageSelected(state)
            onPageStateUpdated(pager.currentItem, pageState)
        }

        override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val state = PageState.PageScrolled(position, positionOffset, positionOffsetPixels)
            onPageStateUpdated(position, state)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions are 0-based and page numbers 1-based, so position 0 logs
            // "onboarding_1_page_seen".
            val pageNumber = position + 1
            val seen = pageSeenFlags[pageNumber] ?: false
            if (!seen) {
                Analytics.logEvent(
                        this@BaseOnboardingActivity,
                        "onboarding_${pageNumber}_page_seen"
                )
                Logger.logVerbose("onboarding_${pageNumber}_page_seen", TAG)
                pageSeenFlags[pageNumber] = true
            }
            val settledState = PageState.PageSettled(position, isLastPageAdEnabled)
            onPageStateUpdated(position, settledState)
            val isOnLastPage = position == pageFragments.size - 1
            // Non-last pages always report ads as enabled; the last page reports them only once
            // isLastPageAdEnabled is set.
            val adsEnabled = if (isOnLastPage) isLastPageAdEnabled else true
            onboardingViewModel.postEvent(
                    OnboardingEvent.PageNavigated(
                        buttonText = getButtonText(),
                        areAdsLoaded = isLastPageAdEnabled,
                        areAdsEnabled = adsEnabled
                    ))
        }
    }

    protected open fun onPageStateUpdated(position: Int, state: PageState) {
        Logger.logDebug("onPageStateUpdated: state : $state / $position", TAG)
        // getOrNull guards against positions outside the list, and pages that are not
        // OnboardingFragment are skipped.
        val fragment = pageFragments.getOrNull(position)?.let { it as? OnboardingFragment<*> }
        fragment?.logPageState(position, state)
    }

    /**
     * All extras of the launching intent are copied, so options such as the ad test mode reach the
     * next screen.
     */
    open fun createNextIntent(): Intent {
        val intent = Intent(this, nextActivityClass)
        this.intent?.let {
            val extras = it.extras
            extras?.let(intent::putExtras)
        }
        return intent
    }

    private fun startCountdown() {
        // The interstitial gives the timeout; without one the fallback is 15 seconds. The timer
        // ticks every 200 ms.
        val countdownMillis = interstitialAd?.computeTimeoutMillis() ?: 15000L
        val adEnabled = remoteConfig.hasFeature("onboarding_inters_enabled")
        countdownTimer = object : CountDownTimer(countdownMillis, 200L) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks and the finish are ignored while ActivityMatcher reports the activity as
                // not active.
                if (!ActivityMatcher.isActive(this@BaseOnboardingActivity)) return
                if ((interstitialAd == null || !adEnabled)) {
                    val buttonText = getButtonText()
                    onAdEvent(OnboardingEvent.ButtonTextUpdate(buttonText))
                }
                // Once an ad event has set the flag, waiting is over: the countdown is finished
                // early and stopped.
                if (isLastPageAdEnabled) {
                    onFinish()
                    cancel()
                    return
                }
                val secondsRemaining =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
                // While waiting on the last page, the button shows the loading text instead of
                // "start".
                if (isOnLastPage()) {
                    val string = getString(R.string.btn_onboarding_loading)
                    onboardingViewModel.postEvent(OnboardingEvent.LoadingButton(string))
                }
                Logger.logVerbose("onboarding countdown : $secondsRemaining", TAG)
            }

            override fun onFinish() {
                if (!ActivityMatcher.isActive(this@BaseOnboardingActivity)) return
                onAdEvent(OnboardingEvent.CountdownFinished(getButtonText()))
                // From here on, goNextPage on the last page shows the interstitial and leaves.
                countdownFinished = true
                Logger.logError("onboarding countdown finished", TAG)
            }
        }.also { it.start() }
    }

    /**
     * Every event sent this way also unlocks the last-page ad path, whatever the event type.
     */
    private fun onAdEvent(event: OnboardingEvent) {
        onboardingViewModel.postEvent(event)
        isLastPageAdEnabled = true
    }
}
