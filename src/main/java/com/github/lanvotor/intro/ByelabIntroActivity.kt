/*
 * Runs an abstract intro screen that waits for remote config and consent, then forwards to the
 * app's next activity, optionally behind an interstitial. onCreate builds the view, calls the
 * subclass hooks, records analytics and copies incoming extras into nextIntent. It then starts the
 * config and consent coroutines and hands afterNetworkInitRunnable to runAfterInit. The chain
 * continues on the UI thread through postAfterNetworkInit, afterNetworkInit and continueApp, which
 * picks either startNextActivity or startNormal. nextIntent and openAd are shared across these
 * steps, so nextIntent must be assigned in onCreate before any of them run.
 */
package com.github.lanvotor.intro

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.inters.LongTimeoutInterstitial
import app.ads2.AdManager
import app.ads2.BaseAdView
import app.ads2.RemoteConfigManager
import app.consent.ConsentManager
import app.network.ActivityMatcher
import app.network.Logger
import app.network.TrackerPrefs
import app.notification2.RemoteNotificationManager
import notificationscheduler.NotificationScheduler
import app.notif2.StaticNotifManager
import app.storage.AppUtils
import app.storage.PermissionRequester
import helper.HandlerProvider
import analytics.Analytics
import analytics.WindowUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nativead.CustomNativeAd
import introads.IntroAdManager

abstract class ByelabIntroActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "IntroActivityLog"
    }


    /**
     * Default returned by needsConsent(); it decides whether onCreate waits for both init jobs.
     */
    private val askConsent = true
    /**
     * Set in startNormal from createOpenAd(); when non-null, it takes over the launch of
     * nextIntent.
     */
    private var openAd: LongTimeoutInterstitial? = null

    private var adConfig: CustomNativeAd? = null
    /**
     * Fallback wait in milliseconds before startNextActivity when there is no open ad; subclasses
     * can change it through continueDelayMillis().
     */
    private val continueDelay : Long  = 2500

    /**
     * Default for isNormalStartEnabled(); a subclass that returns false stops continueApp before
     * it launches anything.
     */
    private val normalStartEnabled = true
    private val adManager by lazy { IntroAdManager.getInstance(applicationContext) }
    /**
     * Runnables are kept as fields so the same instances are posted each time.
     */
    private val continueAppRunnable = Runnable { continueApp() }
    private val afterNetworkInitRunnable = Runnable { postAfterNetworkInit() }


    // -----------------------------------------------------------------------------------

    /**
     * Вызывается после инициализации сети и запускается на UI‑потоке
     */
    private fun postAfterNetworkInit() {
        // runAfterInit may call back on any thread, so this hop puts afterNetworkInit on the main
        // thread.
        runOnUiThread {
            afterNetworkInit()
        }
    }

    /**
     * Продолжение приложения после инициализации
     */
    private fun afterNetworkInit() {
        Logger.logDebug("afterNetworkInit runnable", TAG)
        // Posting instead of calling directly lets continueApp run in a later message-loop turn.
        HandlerProvider.get(this).post(continueAppRunnable)
    }

    /**
     * Проверка условий и запуск следующей Activity,
     * либо продолжение обычным стартом
     */
    private fun continueApp() {
        // Each early return leaves the intro on screen with nothing scheduled; only a later call
        // to continueApp can move it on.
        if (!ActivityMatcher.isValid(this)) {
            Logger.logDebug("continueApp: context not valid", TAG)
            return
        }
        if (!isNormalStartEnabled()) {
            Logger.logInfo("start normal disabled, wait for paywall loading")
            return
        }
        if (!AppUtils.isCustomIntent(intent)) {
            Logger.logDebug("continueApp: !AppUtils.isCustomIntent(intent)", TAG)
            startNormal()
            return
        }
        Logger.logVerbose("continueApp: AppUtils.isCustomIntent", TAG)
        val isCustomFromNotif = AppUtils.isCustomIntent(intent)
        // The chosen mode is attached to nextIntent, so the next activity gets it in both branches
        // below. NotifAdMode is an enum and is therefore passed as a Serializable extra.
        val notifSetup = getNotifAdMode()
        nextIntent.putExtra("static_notif_ad_test", notifSetup)
        // Проверяем, нужна ли реклама при открытии
        if (isCustomFromNotif && !notifSetup.isOpenAdEnabled() ) {
            // Taken for a custom intent when the mode is WITH_TUTOR or OPEN_MENU, the two modes
            // whose open ad flag is false.
            startNextActivity() // стартуем сразу без интро
        } else {
            startNormal() // стартуем обычный флоу
        }
    }


    private fun startNextActivity() {
        if (!ActivityMatcher.isValid(this)) return
        // finish() removes the intro, so pressing back in the next activity does not return here.
        startActivity(nextIntent)
        finish()
    }



    fun getNotifAdMode(): NotifAdMode {
        // Maps the remote string to a mode. A missing or unknown value, such as null, falls to
        // WITH_OPEN_AD, so the open ad stays on by default.
        val mode = AdManager.getInstance(this).getString("static_notif_ad_test")
        return when (mode) {
            "with_tutor" -> NotifAdMode.WITH_TUTOR
            "without_tutor" -> NotifAdMode.WITHOUT_TUTOR
            "open_menu" -> NotifAdMode.OPEN_MENU
            else -> NotifAdMode.WITH_OPEN_AD
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var nextIntent: Intent

    protected open fun createExtraView(): View? = null


    /** Подготовить рекламу */
    protected abstract fun prepareAds()

    /** Создать рекламу при открытии */
    protected abstract fun createOpenAd(): LongTimeoutInterstitial?

    protected open fun createPreloadedAd(): BaseAdView<*>? = null

    protected open fun createAdConfig(): CustomNativeAd? = null

    /** Actions before start normal */
    protected  open fun beforeStartNormal(){}

    /** Class of your main activity*/
    protected abstract fun getNextActivityClass(): Class<out Activity>

    /** Prepare interface */
    protected abstract fun createIntroView(): View

    /** Called once the init jobs are done; the implementation runs the given runnable */
    protected abstract fun runAfterInit(runnable: Runnable)


    /** Prepare consent */
    protected abstract fun prepareConsent()

    /**
     * The intro's own extras are copied into this intent after it is created, so subclasses need
     * not copy them.
     */
    protected open fun createNextIntent(): Intent {
        // Значение по умолчанию: основной экран
        return Intent(this, getNextActivityClass())
    }

    /** Requests consent and runs the callback when it is done */
    protected abstract fun requestConsent(context: ByelabIntroActivity, callback: Runnable)

    /** Set up intro content */
    protected abstract fun setupContent()

    protected open fun isNormalStartEnabled(): Boolean = normalStartEnabled



    protected open fun needsConsent(): Boolean = askConsent

    protected open fun continueDelayMillis(): Long = continueDelay

    /**
     * Calls subclass hooks in a fixed order: open ad, preloaded ad, ad config, then
     * beforeStartNormal. The result of createPreloadedAd is not stored here.
     */
    protected fun startNormal() {
        Logger.logDebug("startNormal: started", TAG)

        // 1) create interstitial
        openAd = createOpenAd()
        // 2) create preloaded ad
        createPreloadedAd()
        // 3) Другие настройки
        adConfig = createAdConfig()
        beforeStartNormal()

        Logger.logDebug("startNormal: openAd:$openAd", TAG)

        // With an ad, the ad is handed nextIntent to launch. Without one, the next activity starts
        // after continueDelayMillis(), 2500 ms by default.
        openAd?.let { ad ->
            ad.queueIntent(nextIntent, "byelab_intro_inters")
        } ?: run {
            // 5) если рекламы нет: ждём немного и идём дальше
            Handler(Looper.getMainLooper()).postDelayed({ startNextActivity() }, continueDelayMillis())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window flags are in place before the content is
        // attached.
        WindowUtils.setEdgeToEdge(window)
        super.onCreate(savedInstanceState)
        // --- 1. init window and trackers and logs
        supportActionBar?.hide()
        TrackerPrefs.getInstance(this).apply {
            Analytics.logEvent(this@ByelabIntroActivity, "intro_page_seen")
            // Runs on every intro creation, including recreation after a configuration change.
            incrementAppOpenCount()
        }
        Logger.logDebug("onCreate: started", TAG)

        // 2 create content
        createIntroView()
        // 3) Подготовка рекламы
        prepareAds()
        // 4) Настройка контента интро
        setupContent()

        // 5) custom notification
        StaticNotifManager.onStaticNotifClick(this@ByelabIntroActivity, object : StaticNotifManager.OnStaticNotifClickListener {
            override fun onClick() {
                Analytics.logEvent(this@ByelabIntroActivity, "static_notif_click_all")
                // A missing extra and a missing intent both give -1, which never matches any
                // notification below.
                val btnId = intent?.getIntExtra("static_notif_btn_id", -1) ?: -1
                StaticNotifManager.notifList.forEach { notif ->
                    if (notif.btnId != -1 && btnId != -1 && notif.btnId == btnId) {
                        try {
                            // Logs an event named from the button's resource entry name. If the id
                            // is not a resource, the notification's own eventName is logged
                            // instead.
                            val res = resources.getResourceEntryName(btnId)
                            Analytics.logEvent(this@ByelabIntroActivity, "static_$res")
                        } catch (e: Resources.NotFoundException) {
                            notif.eventName?.let { Analytics.logEvent(this@ByelabIntroActivity, it) }
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        RemoteNotificationManager.setClickListener(this@ByelabIntroActivity, object : NotificationScheduler.ClickListener {
            override fun onClick() {
                Analytics.logEvent(this@ByelabIntroActivity, "remote_notification_click")
            }
        })

        //7) Подготавливаем конфигурацию следующего перехода
        nextIntent = createNextIntent()
        // Copies all launch extras, including the notification ones, so the next activity sees
        // them.
        intent?.extras?.let { nextIntent.putExtras(it) }


        val startTime = System.currentTimeMillis()
        // --- 8. запускаем параллельные job (не блокируют UI) ---
        lifecycleScope
            .launch {
                // 1. Старт асинхронных задач
                val remoteDeferred = async { remoteConfigJob(this@ByelabIntroActivity, startTime) }
                // Both jobs start right away and run in parallel on lifecycleScope, so they are
                // cancelled if the activity is destroyed.
                val consentDeferred = async { consentJob(this@ByelabIntroActivity, startTime) }

                // 2. Ждём ОБЕ задачи, если needsConsent
                if (needsConsent()) {
                    // When needsConsent() is false, neither job is awaited and runAfterInit runs
                    // at once while the jobs keep running.
                    awaitAll(remoteDeferred, consentDeferred)
                }

                runAfterInit { afterNetworkInitRunnable.run() }

            }

        // An enabled callback intercepts back, so pressing back only logs and the intro stays
        // open.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Analytics
                Analytics.logEvent(this@ByelabIntroActivity, "intro_back_pressed")
                Logger.logWarning("intro back pressed", TAG)
            }
        })

    }

    /**
     * Ждёт завершения consent-шага
     */
    private suspend fun consentJob(context: ByelabIntroActivity, startTime: Long): Boolean = suspendCoroutine { cont ->
        // Подготовка
        if (ConsentManager.getCallback() == null) {
            // onStop clears this callback, so a later run reinstalls the default one.
            ConsentManager.setCallback(ConsentManager.getConsentCallback())
        }

        // Аналитика о начале
        Analytics.logEventWithParams(context, "consent_init",
            mapOf("time_past" to (System.currentTimeMillis() - startTime)))
        Logger.logDebug("consent init check / time past : ${System.currentTimeMillis() - startTime} ", TAG)

        // Подготовка consent
        prepareConsent()

        if (needsConsent()) {
            // The continuation may be resumed only once. If requestConsent runs this callback a
            // second time, resume throws IllegalStateException.
            requestConsent(context, Runnable {
                Logger.logDebug("consent job is completed / time past : ${System.currentTimeMillis() - startTime} ", TAG)
                Analytics.logEventWithParams(
                    context,
                    "consent_init_completed",
                    mapOf("time_past_response" to (System.currentTimeMillis() - startTime))
                )
                cont.resume(true)
            })
        } else {
            Logger.logWarning("consent job is completed / needToAskConsent = false!!!! > time past : ${System.currentTimeMillis() - startTime} ", TAG)
            Analytics.logEventWithParams(
                context,
                "consent_init_completed",
                mapOf("time_past_response" to (System.currentTimeMillis() - startTime))
            )
            cont.resume(true)
        }
    }

    /**
     * Suspends until the listener fires and returns its isNext flag. The elapsed time since
     * onCreate is also recorded with adManager.
     */
    private suspend fun remoteConfigJob(context: AppCompatActivity, startTime: Long): Boolean = suspendCoroutine { cont ->
        RemoteConfigManager.fetchWhenReady(context, object : PermissionRequester.Listener {
            override fun onResult(isNext: Boolean) {
                Logger.logDebug("connected to firebase, waiting for the continue app if next : true, next:" + isNext, TAG)
                Logger.logDebug("remote config job is completed / time past : ${ System.currentTimeMillis() - startTime} ", TAG)
                Analytics.logEventWithParams(context, "remote_config_init_completed", mapOf("time_past" to ( System.currentTimeMillis() - startTime)))
                adManager.recordRemoteConfigTime(System.currentTimeMillis() - startTime)
                cont.resume(isNext)
            }
        })





    }

    override fun onStop() {
        super.onStop()
        // Drops the callback so ConsentManager does not keep calling back into a stopped intro.
        ConsentManager.setCallback(null)
    }


    /**
     * Each mode sets the open ad, tutorial and skip-intro flags. Only openAdEnabled is read in
     * this class, by continueApp, to choose between the direct launch and startNormal.
     */
    enum class NotifAdMode(
        private val openAdEnabled: Boolean,
        private val tutorEnabled: Boolean,
        private val skipIntro: Boolean
    ) {
        WITH_OPEN_AD(true, true, true),
        WITH_TUTOR(false, true, true),
        WITHOUT_TUTOR(true, false, false),
        OPEN_MENU(false, false, false);

        fun isOpenAdEnabled() = openAdEnabled
        fun isTutorEnabled() = tutorEnabled
    }






}
