/*
 * Sets up the app process at startup: Hilt fills the provider fields, and the lazy properties turn
 * them into the logger, settings, notification manager and Firebase objects on first use. onCreate
 * activates AppMetrica in every process, then finds the current process name and runs the rest
 * only in the main process. That part creates the notification channel and logs launch data. It
 * uses the persisted Settings to tell a first install from an upgrade, counts the launch, and
 * passes the user id to Firebase. Finally it chains a crash-logging handler and may start ads.
 */
package ru.cynetra.soundmeter

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yandex.mobile.ads.common.MobileAds
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import ru.cynetra.logger.Logger
import javax.inject.Inject
import javax.inject.Provider

@HiltAndroidApp
class Application : Hilt_Application() {

    /**
     * The provider is read only on first access, so log must not be touched before injection has
     * filled logProvider; onCreate first uses it after super.onCreate().
     */
    val log: Logger by lazy {
        logProvider.get()
    }

    val settings: Settings by lazy {
        settingsProvider.get()
    }

    @Inject
    lateinit var firebaseAnalyticsProvider: Provider<FirebaseAnalytics>

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        firebaseAnalyticsProvider.get()
    }

    @Inject
    lateinit var firebaseCrashlyticsProvider: Provider<FirebaseCrashlytics>

    val firebaseCrashlytics: FirebaseCrashlytics by lazy {
        firebaseCrashlyticsProvider.get()
    }

    @Inject
    lateinit var nmProvider: Provider<NotificationManager>
    private val nm: NotificationManager by lazy {
        nmProvider.get()
    }

    @Inject
    lateinit var logProvider: Provider<Logger>
    @Inject
    lateinit var settingsProvider: Provider<Settings>

    @Inject
    lateinit var channelId: String

    override fun onCreate() {
        super.onCreate()

        // Создание кастомной конфигурации библиотеки
        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .withNativeCrashReporting(false)
            .withCrashReporting(false)
            .build()
        // Инициализация AppMetrica SDK.
        AppMetrica.activate(this, config)
        // Автоматическое отслеживание переходов между экранами.
        AppMetrica.enableActivityAutoTracking(this)

        val myPid = Process.myPid()
        // From API 28 the name comes from the static call; earlier, running processes are scanned
        // for this pid, and if none matches the name stays null, which makes the check below
        // false.
        val processName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) android.app.Application.getProcessName() else {
                var name: String? = null
                val activityManager: ActivityManager =
                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (processInfo: ActivityManager.RunningAppProcessInfo in activityManager.runningAppProcesses) {
                    if (processInfo.pid == myPid) {
                        name = processInfo.processName
                    }
                }
                name
            }
        // Only the process named like the package passes, so other processes of the app skip the
        // channel, counters and crash handler and do not inflate launch counts.
        if (packageName == processName) {
            // создание канала уведомлений
            val channel = NotificationChannel(channelId, getString(R.string.app_name), 3)
            channel.setShowBadge(false)
            nm.createNotificationChannel(channel)

            // Read before the later increment, so the log shows the count from earlier launches
            // only.
            val launches = settings.launchCounter
            val hasSuccessfulMeasurements = settings.hasSuccessfulMeasurements
            log.d(
                "Application started. version 1.4 (5). Store: googlePlay, Number of launches: $launches, hasSuccessfulMeasurements: $hasSuccessfulMeasurements"
            )

            // A stored 0 marks a first install and gets a start time and id; any other value other
            // than 5 is an upgrade, e.g. 4 reports update_completed and logs "4 -> 5".
            if (settings.lastAppVersion != 5) {
                if (settings.lastAppVersion == 0) {
                    settings.firstLaunch = System.currentTimeMillis()
                    // Sixteen picks from these sixteen characters give a random lowercase hex id
                    // such as a03f9c1e7b2d4e60.
                    val chars = ('a'..'f').plus('0'..'9')
                    settings.userId = (1..16)
                        .map { chars.random() }
                        .joinToString("")
                } else {
                    AppMetrica.reportEvent("update_completed")
                }
                log.d("Application has been upgraded ${settings.lastAppVersion} -> 5")

                // Stored last, so the log above still shows the old value and the next launch
                // skips this block.
                settings.lastAppVersion = 5
            }

            // добавляем 1 к числу запусков
            settings.launchCounter++

            settings.userId?.let {
                // Runs only when a user id exists, so both Firebase services get the same id or
                // neither gets one.
                firebaseAnalytics.setUserId(it)
                // The sanitized id, limited to 1024 characters, is stored under the reference's
                // lock only when it differs, so an unchanged id queues no background write.
                // сохраняем новый идентификатор в фоне
                firebaseCrashlytics.setUserId(it)
            }

            // включаем сбор данных Crashlytics
            // Enabling collection is also written to preferences so the setting holds on later
            // launches.
            firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
            firebaseCrashlytics.setCustomKey("flavor", "googlePlay")
            // Crashlytics keys here are strings, so the flag is sent as "true" or "false".
            firebaseCrashlytics.setCustomKey("hasSuccessfulMeasurements", settings.hasSuccessfulMeasurements.toString())

            // отслеживание неожиданных падений приложения
            val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            // The handler captured just above gets the crash after it is logged; if there was
            // none, the process exits with status 2.
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                log.e("⚠️ The application stopped unexpectedly", throwable)
                defaultExceptionHandler?.uncaughtException(thread, throwable) ?: System.exit(2)
            }

            if (settings.adsEnabled && settings.startAdsEventSent) {
                // Ads start only when both flags are set, and the completion callback does
                // nothing.
                MobileAds.initialize(this) {}
            }
        }
    }
}
