package ru.cynetra.soundmeter

import android.app.NotificationManager
import android.content.ClipboardManager
import android.os.Build
import android.os.Vibrator
import androidx.room.Room
import com.google.android.play.core.appupdate.zzi
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import io.github.mytargetsdk.CertLoader
import okio.ByteString
import ru.cynetra.StoreSpecific
import ru.cynetra.logger.Logger
import ru.cynetra.logger.LoggerSettings
import ru.cynetra.soundmeter.db.Database
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.FeedbackViewModel
import ru.cynetra.soundmeter.viewmodel.MainActivityViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Root component. Each field below is a lazy provider: nothing is built until get() runs.
 * Declaration order would only matter if a get() ran during construction, before later fields are
 * assigned.
 */
class `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`
  constructor(
    @JvmField val appModule: ByteString.Companion,
    @JvmField val applicationContextModule: zzi,
  ) : Application_GeneratedInjector,
    ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
  @JvmField val singletonCImpl: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl` = this

  // DoubleCheck keeps the first value, so each wrapped binding yields one instance for the life of
  // this component.
  @JvmField val provideFirebaseCrashlyticsProvider: Provider<Any> = DoubleCheck.provider(
      SwitchingProvider(this, 1, 0)
      )

  @JvmField val provideLoggerProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 0, 0))

  @JvmField val settingsProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 2, 0))

  @JvmField val provideFirebaseAnalyticsProvider: Provider<Any> = DoubleCheck.provider(
      SwitchingProvider(this, 3, 0)
      )

  // Not wrapped in DoubleCheck, so each get() asks the context for the service again.
  @JvmField val provideNotificationManagerProvider: SwitchingProvider = SwitchingProvider(
      this, 4, 0)

  @JvmField val provideFirebaseRemoteConfigProvider: Provider<Any> = DoubleCheck.provider(
      SwitchingProvider(this, 5, 0)
      )

  @JvmField val getDatabaseProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this,
      7, 0))

  @JvmField val soundMeterProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(
      this, 6, 0))

  @JvmField val provideVibratorProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 8, 0))

  @JvmField val provideAdNetworksProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this,
      9, 0))

  @JvmField val storeSpecificProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 10, 0))

  @JvmField val provideClipboardManagerProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 11, 0))

  // Dispatches on the pair (classId, id). An unknown id throws AssertionError rather than
  // returning null.
  class SwitchingProvider(
    @JvmField val singletonCImpl: `DaggerApplication_HiltComponents_SingletonC$SingletonCImpl`,
    @JvmField val id: Int,
    @JvmField val classId: Int,
  ) : Provider<Any> {
    // classId 0 provides the singleton bindings, any other value the view models
    override fun get(): Any = when (classId) {
        0 -> {
          val singletonCImpl = this.singletonCImpl
          when (id) {
            // Logs rotate across at most 5 files of 1048576 bytes (1 MiB) each, so they take up to
            // about 5 MiB under filesDir/logs.
            0 -> {
              val context = singletonCImpl.applicationContextModule.zza
              val firebaseCrashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
              val settings = LoggerSettings()
              settings.logsDir = File(context.filesDir, "logs")
              settings.logFilesSize = 1048576
              settings.logFilesCount = 5
              settings.logFilesName = "logfile.txt"
              settings.timeFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
              val logger = Logger(settings)
              // Messages and exceptions are forwarded to Crashlytics, while logcat output is
              // switched off.
              logger.crashlyticsLogger = { message -> firebaseCrashlytics.log(message) }
              logger.crashlyticsExceptionLogger = { e -> firebaseCrashlytics.recordException(e) }
              logger.writeToLogcat = false
              logger
            }
            1 -> FirebaseCrashlytics.getInstance()
            2 -> Settings(singletonCImpl.applicationContextModule.zza)
            3 -> FirebaseAnalytics.getInstance(singletonCImpl.applicationContextModule.zza)
            // The !! turns a missing service into a NullPointerException instead of handing out
            // null.
            4 -> singletonCImpl.applicationContextModule.zza.getSystemService(NotificationManager::class.java)!!
            5 -> FirebaseRemoteConfig.getInstance()
            6 -> SoundMeter(singletonCImpl.applicationContextModule.zza,
                    singletonCImpl.provideLoggerProvider.get() as Logger, singletonCImpl.getDatabaseProvider.get() as Database,
                    singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics)
            // One Room instance named sound_meter. Because its provider caches it, SoundMeter and
            // SavedScreenViewModel share the same instance.
            7 -> Room.databaseBuilder(singletonCImpl.applicationContextModule.zza, Database::class.java,
                    "sound_meter").build()
            8 -> singletonCImpl.applicationContextModule.zza.getSystemService(Vibrator::class.java)
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            // The provider caches this list, so DebugViewModel and MainActivityViewModel receive
            // the same instance.
            9 -> listOf("yandex", "admob", "ironsource", "applovin", "mytarget", "mintegral", "bigoads",
                    "vungle")
            10 -> StoreSpecific(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.settingsProvider.get() as Settings, singletonCImpl.applicationContextModule.zza)
            // If the service is null, the cast throws, as ids 4 and 8 also fail on null.
            11 -> singletonCImpl.applicationContextModule.zza.getSystemService("clipboard") as ClipboardManager
            else -> throw AssertionError(id)
          }
        }
        else -> {
          // Each call constructs a new view model. Only the dependencies passed in come from the
          // cached singleton providers.
          val singletonCImpl = this.singletonCImpl
          val applicationContextModule = singletonCImpl.applicationContextModule
          when (id) {
            0 -> CalibrationViewModel(singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.soundMeterProvider.get() as SoundMeter,
                    singletonCImpl.provideVibratorProvider.get() as Vibrator)
            1 -> DebugViewModel(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideAdNetworksProvider.get() as List<*>)
            2 -> {
              val logger = singletonCImpl.provideLoggerProvider.get() as Logger
              val context = applicationContextModule.zza
              val settings = singletonCImpl.settingsProvider.get() as Settings
              val remoteConfig = singletonCImpl.provideFirebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
              // Capitalises just the first letter. For example, "google" becomes "Google", and
              // with model "Pixel 7" the result below is "Google Pixel 7".
              var manufacturer = Build.MANUFACTURER
              if (manufacturer.isNotEmpty()) {
                manufacturer = manufacturer[0].uppercaseChar() + manufacturer.substring(1)
              }
              var model = Build.MODEL
              if (model.isNotEmpty()) {
                model = model[0].uppercaseChar() + model.substring(1)
              }
              // startsWith is case-sensitive, which is why both first letters are capitalised
              // first. An empty manufacturer matches every model, so no prefix is added.
              if (!model.startsWith(manufacturer)) {
                model = "$manufacturer $model"
              }
              val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
              // If versionName is null, the build line reads "vunknown".
              val versionName = packageInfo?.versionName ?: "unknown"
              val deviceInfo = mutableListOf(
                  "Device: $model (Android ${Build.VERSION.RELEASE})",
                  "Application build: v$versionName (googlePlay)",
                  "Id: " + settings.userId + " locale: " + Locale.getDefault(),
              )
              // The feedback URL is read from Remote Config each time this view model is built.
              val feedbackSettings = CertLoader(27, remoteConfig.getString("feedback_url"), deviceInfo)
              FeedbackViewModel(logger, context, feedbackSettings)
            }
            3 -> MainActivityViewModel(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideFirebaseRemoteConfigProvider.get() as FirebaseRemoteConfig,
                    singletonCImpl.storeSpecificProvider.get() as StoreSpecific,
                    applicationContextModule.zza, singletonCImpl.provideAdNetworksProvider.get() as List<*>)
            4 -> MainScreenViewModel(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.soundMeterProvider.get() as SoundMeter,
                    singletonCImpl.provideVibratorProvider.get() as Vibrator)
            5 -> SavedScreenViewModel(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.getDatabaseProvider.get() as Database,
                    singletonCImpl.provideClipboardManagerProvider.get() as ClipboardManager)
            6 -> SettingsViewModel(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.storeSpecificProvider.get() as StoreSpecific,
                    singletonCImpl.provideNotificationManagerProvider.get() as NotificationManager,
                    applicationContextModule.zza)
            // Returns a factory wrapping this provider rather than a view model.
            7 -> `DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1`(this)
            else -> throw AssertionError(id)
          }
        }
      }
  }
}
