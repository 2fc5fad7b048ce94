/*
 * Hosts the app's Compose UI and runs its ads and update checks. onCreate installs the splash
 * screen, locks portrait, draws edge to edge, sets the content, and then starts separate
 * lifecycleScope coroutines for ads SDK setup, remote config and lifecycle watching. The banner is
 * built inside YandexBanner, and its listener flips the shared show state and retries failed loads
 * through advBannerLoader. loadAdInternal loads interstitials into interstitialAd and retries
 * failures through advLoader. clearInterstitialAd detaches and drops the ad and its loader after a
 * dismissal, a failed show, a new load or destroy.
 */
package ru.cynetra.soundmeter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.AdTheme
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import dagger.hilt.android.AndroidEntryPoint
import io.appmetrica.analytics.AppMetrica
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.viewmodel.MainActivityViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * The view model outlives activity recreation, so its checkForUpdates flag keeps the update
     * check to one run per view model rather than one per activity instance.
     */
    val model: MainActivityViewModel by viewModels()

    /**
     * These are injected during super.onCreate, so the listeners and launchers below must not
     * touch them before that.
     */
    @Inject lateinit var log: Logger
    @Inject lateinit var remoteConfig: FirebaseRemoteConfig
    @Inject lateinit var settings: Settings

    var adRequestSent = false
    /**
     * Pending interstitial retry. It is cancelled before being replaced, so at most one
     * interstitial retry waits at a time, and lifecycleScope cancels it on destroy.
     */
    private var advLoader: Job? = null
    /**
     * Pending banner retry, kept to at most one in the same way as advLoader.
     */
    private var advBannerLoader: Job? = null
    private val adReloadIntervalNoNetwork = 30000L              // Wait before next try to reload ad when there is no network
    private val adReloadInterval = 60000L                       // Wait before next try to reload ad

    /**
     * The banner listener sets this to false once the user has viewed the ad long enough to earn
     * hiding it.
     */
    val bannerAdAllowed = mutableStateOf(false)
    val AD_TAG = "[ AD ]"

    val navTag = "[ Navigation ]"

    /*
     * Launcher for the app update flow.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                // Newlines are flattened so the result code stays on one log line.
                log.w("Update flow failed! Result code: ${result.resultCode}".replace("\n", " "))
                // A declined update is postponed: the next check waits 20 hours, and the toast tells the user.
                settings.updatePostponedAt = System.currentTimeMillis()
                model.notifyUpdatePostponed.value = true
            }
        }

    /*
     * Listener of the shown interstitial AD.
     */
    private val adEventListener = object : InterstitialAdEventListener {
        // One listener is shared by every loaded interstitial. A failed show or a dismissal ends
        // that ad's single use, so both clear it and a new one needs another loadAdInternal call.
        override fun onAdShown() {}

        override fun onAdFailedToShow(adError: AdError) {
            clearInterstitialAd()
        }

        override fun onAdDismissed() {
            clearInterstitialAd()
        }

        override fun onAdClicked() {}

        override fun onAdImpression(impressionData: ImpressionData?) {}
    }

    var interstitialAd: InterstitialAd? = null
    private var interstitialAdLoader: InterstitialAdLoader? = null

    @Composable
    fun YandexBanner(isDarkTheme: Boolean, show: MutableState<Boolean>) {
        // While show is true, the banner takes the navigation bar insets so it sits above system
        // navigation. Otherwise it uses zero insets, so a collapsed banner adds no padding.
        AndroidView(
            modifier = Modifier.fillMaxWidth().windowInsetsPadding(
                if (show.value) NavigationBarDefaults.windowInsets else WindowInsets(0, 0, 0, 0)
            ),
            factory = { context ->
                BannerAdView(context).apply {
                    // A banner_height of -1 selects a sticky size, and any other value is used as
                    // the inline height in dp. Width is pixels over density, for example 1080 /
                    // 2.75 = 392.7, rounded to 393 dp.
                    val configHeight = remoteConfig.getLong("banner_height")
                    setAdSize(
                        if(configHeight == -1L)
                        BannerAdSize.stickySize(context, (resources.displayMetrics.widthPixels / resources.displayMetrics.density).roundToInt())
                        else BannerAdSize.inlineSize(context, (resources.displayMetrics.widthPixels / resources.displayMetrics.density).roundToInt(), configHeight.toInt())
                    )
                    setAdUnitId(remoteConfig.getString("ad_id_banner"))
                    // The listener captures this view, so retries reload the same view and reuse
                    // the theme chosen when it was composed.
                    setBannerAdEventListener(adEventListener(isDarkTheme, show, this))
                    loadAd(AdRequest.Builder().setPreferredTheme(if(isDarkTheme) AdTheme.DARK else AdTheme.LIGHT).build())
                }
            },
            onRelease = { it.destroy() }
        )
    }

    private fun adEventListener(darkTheme: Boolean, show: MutableState<Boolean>, bannerView: BannerAdView): BannerAdEventListener {
        return object : BannerAdEventListener {
            /**
             * Uses elapsedRealtime, which is monotonic, so wall-clock changes while the user is
             * away cannot distort the viewing time.
             */
            private var adViewTime = 0L
            override fun onAdLoaded() {
                // A load finishing after the activity is destroyed must not write to composition
                // state.
                if(isDestroyed){ return}
                show.value = true
                log.d("BannerAd was loaded.", AD_TAG, true)
                AppMetrica.reportEvent("ads_banner_loaded")
            }

            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                log.d("Can't load banner ad. Message: ${adRequestError.description} Code: ${adRequestError.code}", AD_TAG, true)
                AppMetrica.reportEvent("ads_banner_failed", mapOf(Pair("code", adRequestError.code), Pair("description", adRequestError.description)))
                // Error code 3 means there is no network
                val reloadInterval = if(adRequestError.code == 3) adReloadIntervalNoNetwork else adReloadInterval
                // Cancelling first means repeated failures cannot stack several delayed reloads.
                advBannerLoader?.cancel()
                advBannerLoader = lifecycleScope.launch {
                    delay(reloadInterval)
                    val builder = AdRequest.Builder().setPreferredTheme(if(darkTheme) AdTheme.DARK else AdTheme.LIGHT).build()
                    bannerView.loadAd(builder)
                }
            }

            override fun onAdClicked() {
                AppMetrica.reportEvent("ads_banner_click")
            }

            override fun onLeftApplication() { adViewTime = SystemClock.elapsedRealtime() }

            override fun onReturnedToApplication() {
                // Time spent outside the app since the ad opened it.
                val viewTime = SystemClock.elapsedRealtime() - adViewTime
                val hideByTime = remoteConfig.getLong("hide_banner_view_time")
                log.i("Duration of banner AD viewing: ${viewTime.formatDurationTime()}. Time to hide the banner: ${if (hideByTime == -1L) "[ disabled ]" else "$hideByTime sec"}", AD_TAG)
                // Worked example: with hide_banner_view_time = 30 the threshold is 30000 ms. A
                // 45000 ms view passes and hides the banner, while a 12000 ms view does not.
                if (hideByTime != -1L) {
                    if (viewTime >= TimeUnit.SECONDS.toMillis(hideByTime)) {
                        // bannerHideAt stores wall-clock time, unlike adViewTime. Clearing both
                        // states collapses the banner at once.
                        settings.bannerHideAt = System.currentTimeMillis()
                        bannerAdAllowed.value = false
                        show.value = false
                        AppMetrica.reportEvent("ads_banner_hide")
                    }
                }
            }

            override fun onImpression(impressionData: ImpressionData?) {
                log.d("(banner) onImpression. Data: ${impressionData?.rawData}", AD_TAG, true)
                AppMetrica.reportEvent("ads_banner_impression")
            }
        }
    }

    /**
     * Listeners are detached before the references are dropped, so late callbacks cannot reach
     * this activity. cancelLoading stops any request still in flight.
     */
    private fun clearInterstitialAd() {
        interstitialAd?.setAdEventListener(null)
        interstitialAdLoader?.setAdLoadListener(null)
        interstitialAdLoader?.cancelLoading()
        interstitialAd = null
        interstitialAdLoader = null
    }


    /**
     * Each call starts from a clean state, discarding any ready or loading interstitial before
     * requesting a new one.
     */
    fun loadAdInternal(){
        log.d("Loading ad ... ", AD_TAG, true)
        clearInterstitialAd()
        interstitialAdLoader = InterstitialAdLoader(applicationContext).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The event listener is attached before the ad is published, so a shown ad
                    // always reports dismissal and failure.
                    interstitialAd.setAdEventListener(adEventListener)
                    this@MainActivity.interstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(error: AdRequestError) {
                    log.d("Can't load ad. Message: ${error.description} Code: ${error.code}", AD_TAG, true)
                    // Error code 3 means there is no network
                    val reloadInterval = if(error.code == 3) adReloadIntervalNoNetwork else adReloadInterval
                    advLoader?.cancel()
                    // The retry delay is 30000 ms with no network and 60000 ms otherwise. Running
                    // it in lifecycleScope ties it to the activity's life.
                    advLoader = lifecycleScope.launch { reloadAdAfterDelay(reloadInterval, this@MainActivity) }
                }
            })
        }
        val configAdUnitID = remoteConfig.getString("ad_id_fullscreen")         // Getting AdUnit id from remote config
        interstitialAdLoader?.loadAd(AdRequestConfiguration.Builder(configAdUnitID).build())
    }

    /*
     * Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate to take over the launch
        // window.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Draws edge to edge. Insets are handled by the navigation bar and the banner padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Composition-scoped banner state handed to the root content.
        val bannerAdLoaded = mutableStateOf(false)
        setContent {
            // The root content: keep screen on, night theme, AppTheme, then the activity content.
            MainActivityOnCreateLambda(0, this, controller, bannerAdLoaded).invoke()
        }
        // Each task gets its own coroutine, so a long-running watcher does not hold up the others.
        lifecycleScope.launch {
            // Initializing the ads SDK
            MobileAds.initialize(applicationContext) {
                // The banner is allowed by ConfigEventCollector once the remote config is ready.
            }
        }
        lifecycleScope.launch {
            watchRemoteConfig()
        }
        lifecycleScope.launch {
            watchLifecycle()
        }

        // Checking for app updates only once
        if (model.checkForUpdates) {
            // Gives the store-specific code the launcher, so a declined update reaches the
            // postponement handler above.
            model.storeSpecific.doOnCreate(this, activityResultLauncher)
            model.checkForUpdates = false
        }
    }

    /*
     * Called for each back stack entry the nav controller shows.
     */
    fun trackScreen(entry: NavBackStackEntry) {
        // Logs the route of each destination shown, under navTag.
        log.d("Screen: ${entry.destination.route}", navTag, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitial and its loader so the SDK keeps no listener pointing at the
        // destroyed activity.
        clearInterstitialAd()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent gives the store-specific code another chance to resume the update flow
        // through the same launcher.
        model.storeSpecific.doOnNewIntent(activityResultLauncher)
    }
}
