package ru.cynetra.soundmeter

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.compose.foundation.lazy.LazyListItemAnimator
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.metadata.KeysMap
import com.my.target.`qa$$ExternalSyntheticLambda0`
import com.yandex.mobile.ads.common.MobileAds
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.impl.`T$$ExternalSyntheticLambda1`
import okhttp3.Dispatcher
import ru.cynetra.logger.Logger
import java.util.concurrent.atomic.AtomicMarkableReference
import javax.inject.Inject
import javax.inject.Provider

@HiltAndroidApp
class Application : android.app.Application() {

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

    /**
     * Hilt injects the provider fields during super.onCreate(), so the lazy properties must not be
     * read before that call.
     */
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
        // onCreate runs in every process of the app, and the name tells which one this is. Before
        // API 28 it is looked up by pid and stays null if no entry matches, which skips all setup
        // below.
        val processName =
            if (Build.VERSION.SDK_INT >= 28) android.app.Application.getProcessName() else {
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
        // Only the main process, named after the package, creates the channel, counts launches and
        // configures the SDKs.
        if (packageName == processName) {
            // создание канала уведомлений
            val channel = NotificationChannel(channelId, getString(R.string.app_name), 3)
            channel.setShowBadge(false)
            nm.createNotificationChannel(channel)

            // Read before the increment below, so the log shows the launches before this one.
            val launches = settings.launchCounter
            val hasSuccessfulMeasurements = settings.hasSuccessfulMeasurements
            log.d(
                "Application started. version 1.4 (5). Store: googlePlay, Number of launches: $launches, hasSuccessfulMeasurements: $hasSuccessfulMeasurements"
            )

            if (settings.lastAppVersion != 5) {
                // 0 means no version was recorded, so a fresh install gets a first-launch time and
                // a random 16-character hex id; any other value is an upgrade.
                if (settings.lastAppVersion == 0) {
                    settings.firstLaunch = System.currentTimeMillis()
                    val chars = ('a'..'f').plus('0'..'9')
                    settings.userId = (1..16)
                        .map { chars.random() }
                        .joinToString("")
                } else {
                    AppMetrica.reportEvent("update_completed")
                }
                // Logged before the assignment so the old version still shows.
                log.d("Application has been upgraded ${settings.lastAppVersion} -> 5")

                settings.lastAppVersion = 5
            }

            // добавляем 1 к числу запусков
            settings.launchCounter++

            settings.userId?.let {
                firebaseAnalytics.zzb.zzd(it)
                val userMetadata: LazyListItemAnimator = firebaseCrashlytics.core.controller.userMetadata
                val sanitizedId = KeysMap.sanitizeString(1024, it)
                @Suppress("UNCHECKED_CAST")
                val userIdReference = userMetadata.movingAwayToEndBound as AtomicMarkableReference<String?>
                // The sanitized id, limited to 1024 characters, is stored under the reference's
                // lock only when it differs, so an unchanged id queues no background write.
                val changed = synchronized(userIdReference) {
                    if (sanitizedId == userIdReference.reference) {
                        false
                    } else {
                        userIdReference.set(sanitizedId, true)
                        true
                    }
                }
                // сохраняем новый идентификатор в фоне
                if (changed) {
                    (userMetadata.keyIndexMap as Dispatcher).submit(`T$$ExternalSyntheticLambda1`(userMetadata, 1))
                }
            }

            // включаем сбор данных Crashlytics
            val core: CrashlyticsCore = firebaseCrashlytics.core
            val dataCollectionArbiter: DataCollectionArbiter = core.dataCollectionArbiter
            // Enabling collection is also written to preferences so the setting holds on later
            // launches.
            synchronized(dataCollectionArbiter) {
                dataCollectionArbiter.setInManifest = false
                dataCollectionArbiter.crashlyticsDataCollectionEnabled = true
                val editor = dataCollectionArbiter.sharedPreferences.edit()
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
                editor.apply()
                synchronized(dataCollectionArbiter.taskLock) {
                    // The task is resolved at most once while collection is on; if collection ends
                    // up off, a resolved task is swapped for an unresolved one.
                    if (dataCollectionArbiter.isAutomaticDataCollectionEnabled()) {
                        if (!dataCollectionArbiter.taskResolved) {
                            dataCollectionArbiter.dataCollectionEnabledTask.trySetResult(null)
                            dataCollectionArbiter.taskResolved = true
                        }
                    } else if (dataCollectionArbiter.taskResolved) {
                        dataCollectionArbiter.dataCollectionEnabledTask = TaskCompletionSource()
                        dataCollectionArbiter.taskResolved = false
                    }
                }
            }
            firebaseCrashlytics.core.setCustomKey("flavor", "googlePlay")
            firebaseCrashlytics.core.setCustomKey("hasSuccessfulMeasurements", settings.hasSuccessfulMeasurements.toString())

            // отслеживание неожиданных падений приложения
            val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                log.e("⚠️ The application stopped unexpectedly", throwable)
                defaultExceptionHandler?.uncaughtException(thread, throwable) ?: System.exit(2)
            }

            // The ads SDK starts only when ads are enabled and the start event was already sent.
            if (settings.adsEnabled && settings.startAdsEventSent) {
                MobileAds.initialize(this, `qa$$ExternalSyntheticLambda0`(this, 25))
            }
        }
    }
}
