/*
 * Robolectric tests that start MainActivity and check its Play update, in-app review, billing,
 * remote-config, ad and signature flows. Two shadows replace Play's manager factories so the
 * activity gets fakes, and a test can preset its own update manager through the shadow's
 * companion. Remote values are set per test and restored in tearDown. Results are read from
 * toasts, from the activity's settings and model, and from the logs and events that Crashlytics
 * and AppMetrica record.
 */
package ru.cynetra

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.appmetrica.analytics.AppMetrica
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import ru.cynetra.soundmeter.MainActivity
import ru.cynetra.soundmeter.MainActivityActions
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.Ui

/** Play's managers come from their factories; the tests hand out the fakes instead. */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
  companion object {
    /**
     * A test sets this before start so the activity gets that manager; tearDown clears it, and
     * null falls back to a new FakeAppUpdateManager.
     */
    var manager: AppUpdateManager? = null
    @Implementation @JvmStatic fun create(context: Context): AppUpdateManager = manager ?: FakeAppUpdateManager(context)
  }
}

@Implements(ReviewManagerFactory::class)
class ShadowReviewManagerFactory {
  companion object {
    /**
     * Each create returns a new FakeReviewManager, so no review state is shared between tests.
     */
    @Implementation @JvmStatic fun create(context: Context): ReviewManager = FakeReviewManager(context)
  }
}

/** Like Play's manager, starts the update screen through the app's launcher. */
class LaunchingUpdateManager(private val context: Context) : FakeAppUpdateManager(context) {
  override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions): Boolean {
    // The Intent carries nothing; FLAG_IMMUTABLE meets the mutability flag that Android 12+
    // requires for PendingIntents.
    val pending = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
    // Launching through the launcher records the request, which the test later fetches with
    // lastIntentSenderRequest to dispatch a result.
    launcher.launch(IntentSenderRequest.Builder(pending).build())
    // super still updates the fake, so isImmediateFlowVisible becomes true.
    return super.startUpdateFlowForResult(info, launcher, options)
  }
}

/** Jobs 7, 16 (purchase), 19, 20, 21: store, review, remote-config and ads flows of MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(
  shadows = [ShadowAppUpdateManagerFactory::class, ShadowReviewManagerFactory::class],
  instrumentedPackages = ["com.google.android.play.core.appupdate", "com.google.android.play.core.review"]
)
class StoreTest {
  private val config = FirebaseRemoteConfig.getInstance()
  /**
   * Holds each key's value from before its first change in a test; putIfAbsent stops a second
   * remote() call for the same key from replacing it.
   */
  private val saved = HashMap<String, String>()

  /** Sets a remote value; the app's defaults are loaded first so that tearDown restores the default. */
  private fun remote(key: String, value: String) {
    // With the defaults loaded, getString returns the app default for an unchanged key, and that
    // is the value tearDown writes back.
    config.setDefaultsAsync(R.xml.remote_config_defaults)
    saved.putIfAbsent(key, config.getString(key))
    config.setRemoteValue(key, value)
  }

  private fun start(): MainActivity = Ui.start(MainActivity::class.java).also { Ui(it).idle() }

  /** Runs a second of frames: navigation and AnimatedVisibility need the clock to move. */
  private fun Ui.settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); idle() }

  /**
   * Counts the log lines that contain text, so tests compare counts before and after an action
   * instead of matching exact entries.
   */
  private fun logged(text: String) = FirebaseCrashlytics.getInstance().logs.count { text in it }

  private fun events(name: String) = AppMetrica.reportedEvents.count { it.first == name }

  @After
  fun tearDown() {
    saved.forEach { (key, value) -> config.setRemoteValue(key, value) }
    ShadowAppUpdateManagerFactory.manager = null
    BillingClient.resetForTesting()
  }

  @Test
  fun availableUpdateStartsFlowAndDeclinedOneIsPostponedWithToast() {
    val manager = LaunchingUpdateManager(RuntimeEnvironment.getApplication())
    manager.setUpdateAvailable(7)
    ShadowAppUpdateManagerFactory.manager = manager
    val activity = start()
    // The update check already ran during start, so the immediate flow is visible at this point.
    assertTrue(manager.isImmediateFlowVisible)
    manager.userRejectsUpdate()
    val request = shadowOf(activity).lastIntentSenderRequest
    // RESULT_CANCELED on the recorded request plays the user declining the Play update screen,
    // which drives the postpone path.
    activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_CANCELED, null)
    Ui(activity).idle()
    assertEquals(activity.getString(R.string.update_postponed_message), ShadowToast.getTextOfLatestToast())
    assertTrue(activity.settings.updatePostponedAt > 0)
    assertFalse(activity.model.notifyUpdatePostponed.value)
    // Postponed for 20 hours: the next start does not check again.
    assertFalse(start().model.checkForUpdates)
  }

  @Test
  fun rateRowRunsReviewFlowAndClearsRateNeeded() {
    remote("rate_app_delay", "0")
    val activity = start()
    val ui = Ui(activity)
    // This is read before the click, so the assertion counts only the review that this click
    // starts.
    val reviewsDone = logged("ReviewFlow is done!")
    ui.click(activity.getString(R.string.rate_app_hint))
    ui.settle()
    assertEquals(reviewsDone + 1, logged("ReviewFlow is done!"))
    assertFalse(activity.settings.rateNeeded)
    assertFalse(ui.has(activity.getString(R.string.rate_app_hint)))
    // Rated once: the row does not come back.
    assertFalse(Ui(start()).has(activity.getString(R.string.rate_app_hint)))
  }

  @Test
  fun bannerHintDismissalIsKept() {
    remote("hide_banner_hint_delay", "0")
    val activity = start()
    assertTrue(activity.model.isBannerHintNeeded)
    // The hint row needs a loaded banner, which the ads stand-in never gives: close it as its button does.
    MainActivityActions(1, activity).invoke()
    assertFalse(activity.model.isBannerHintNeeded)
    // A fresh activity reads the stored flag, so the dismissal outlasts a restart.
    assertFalse(start().model.isBannerHintNeeded)
  }

  @Test
  fun disableAdsPurchaseEndsUnpaidUnlessTheTestBuys() {
    val activity = start()
    val ui = Ui(activity)
    ui.click("Settings")
    ui.settle()
    val row = activity.getString(R.string.info_check_other_apps)
    // No purchase is queued yet, so this flow ends unpaid and ads stay on.
    ui.click(row)
    assertTrue(activity.settings.adsEnabled)
    BillingClient.setNextPurchaseForTesting(Purchase("""{"productId":"no_ads","purchaseToken":"t1"}""", "sig"))
    ui.click(row)
    assertFalse(activity.settings.adsEnabled)
    assertEquals(activity.getString(R.string.no_ads_message), ShadowToast.getTextOfLatestToast())
    // At least one banner gate must be closed: either banners are disallowed or ads are disabled
    // in settings.
    assertFalse(activity.bannerAdAllowed.value && activity.settings.adsEnabledState.value)
    // Bought before: the purchase history turns ads off again.
    activity.settings.adsEnabled = true
    ui.idle()
    ui.click(row)
    assertFalse(activity.settings.adsEnabled)
  }

  @Test
  fun remoteConfigGatesAdsAndFailedLoadsRetryAfter30Seconds() {
    // With show_fullscreen_delay at 0, interstitials start loading on the first start, so both
    // counters below are above zero.
    remote("show_fullscreen_delay", "0")
    val activity = start()
    assertTrue(activity.bannerAdAllowed.value)
    assertFalse(activity.isFinishing)
    val banners = events("ads_banner_failed")
    val interstitials = logged("Loading ad ...")
    assertTrue(banners > 0 && interstitials > 0)
    // 29 s is just short of the 30-second retry, so the banner failure count must not change yet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
    assertEquals(banners, events("ads_banner_failed"))
    // Two more seconds make 31 s, past the retry point, so exactly one more banner failure and one
    // more interstitial load are expected.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertEquals(banners + 1, events("ads_banner_failed"))
    assertEquals(interstitials + 1, logged("Loading ad ..."))
    // A negative banner delay, read by a new activity at start, must keep banners disallowed.
    remote("show_banner_delay", "-1")
    assertFalse(start().bannerAdAllowed.value)
  }

  @Test
  fun wrongSignatureFinishesActivityWhenChecked() {
    // Turns on the signature check through remote config; tearDown restores the previous value.
    remote("check_signature", "true")
    val packageManager = RuntimeEnvironment.getApplication().packageManager
    val info = packageManager.getPackageInfo(RuntimeEnvironment.getApplication().packageName, 0)
    // Reinstalls the app's own package with its signatures replaced by one other signature, which
    // the start-up check must reject.
    shadowOf(packageManager).installPackage(info.apply { signatures = arrayOf(Signature("0102")) })
    val activity = start()
    assertTrue(activity.isFinishing)
    assertEquals(activity.getString(R.string.installation_not_OK), ShadowToast.getTextOfLatestToast())
  }
}
