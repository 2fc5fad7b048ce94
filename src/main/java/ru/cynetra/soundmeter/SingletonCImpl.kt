/*
 * Root of the object graph: it owns one provider per app-wide binding and hands out builders for
 * the retained and service components below it. Every provider is a SwitchingProvider keyed by an
 * id. All but the notification-manager provider are wrapped in DoubleCheck, so each object is
 * built on its first get and reused after that. Bindings that depend on others, such as the logger
 * on Crashlytics or SoundMeter on the database, call those providers' get inside their own, so a
 * dependency is built when its first consumer is. With classId 1, the same SwitchingProvider class
 * also builds view models for ViewModelCImpl.
 */
package ru.cynetra.soundmeter

import android.app.NotificationManager
import android.content.ClipboardManager
import android.os.Build
import android.os.Vibrator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import ru.cynetra.StoreSpecific
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.db.Database
import ru.cynetra.soundmeter.di.AppModule
import ru.cynetra.soundmeter.viewmodel.AdNetwork
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.FeedbackParameters
import ru.cynetra.soundmeter.viewmodel.FeedbackViewModel
import ru.cynetra.soundmeter.viewmodel.MainActivityViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel
import java.util.Locale

class SingletonCImpl
  constructor(
    @JvmField val appModule: AppModule,
    @JvmField val applicationContextModule: ApplicationContextModule,
  ) : Application_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
  // Self reference, used as the parent argument of the builders below.
  @JvmField val singletonCImpl: SingletonCImpl = this

  // Properties are assigned in declaration order and none of them calls get, so construction
  // builds no objects. Each binding is first made when some consumer asks for it.
  @JvmField val provideFirebaseCrashlyticsProvider: Provider<Any> = DoubleCheck.provider(
      SwitchingProvider(this, 1, 0)
      )

  // Building the logger also builds Crashlytics: SwitchingProvider id 0 calls the Crashlytics
  // provider before it calls appModule.provideLogger.
  @JvmField val provideLoggerProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 0, 0))

  @JvmField val settingsProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 2, 0))

  @JvmField val provideFirebaseAnalyticsProvider: Provider<Any> = DoubleCheck.provider(
      SwitchingProvider(this, 3, 0)
      )

  // Not memoized: every get, whether through the Application's nmProvider or for each
  // SettingsViewModel built, calls appModule.provideNotificationManager again. Whether that
  // returns one object is up to AppModule.
  @JvmField val provideNotificationManagerProvider: SwitchingProvider = SwitchingProvider(
      this, 4, 0)

  @JvmField val provideFirebaseRemoteConfigProvider: Provider<Any> = DoubleCheck.provider(
      SwitchingProvider(this, 5, 0)
      )

  // Ids need not follow declaration order: the database is id 7 though it is declared before
  // SoundMeter (id 6). Only the match between an id and its branch in SwitchingProvider.get
  // matters.
  @JvmField val getDatabaseProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this,
      7, 0))

  @JvmField val soundMeterProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(
      this, 6, 0))

  @JvmField val provideVibratorProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 8, 0))

  @JvmField val provideAdNetworksProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this,
      9, 0))

  @JvmField val storeSpecificProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 10, 0))

  @JvmField val provideClipboardManagerProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, 11, 0))

  // The Application's provider fields receive the providers themselves, so its lazy properties
  // share the instances above.
  @Suppress("UNCHECKED_CAST")
  override fun injectApplication(application: Application) {
    application.firebaseAnalyticsProvider = provideFirebaseAnalyticsProvider as Provider<FirebaseAnalytics>
    application.firebaseCrashlyticsProvider = provideFirebaseCrashlyticsProvider as Provider<FirebaseCrashlytics>
    application.nmProvider = provideNotificationManagerProvider as Provider<NotificationManager>
    application.logProvider = provideLoggerProvider as Provider<Logger>
    application.settingsProvider = settingsProvider as Provider<Settings>
    // The channel id is a plain value, not a provider, so it is computed once per injection call
    // instead of lazily.
    application.channelId = appModule.provideChannelId()
  }

  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      DaggerApplication_HiltComponents_SingletonC.ActivityRetainedCBuilder(singletonCImpl)

  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      DaggerApplication_HiltComponents_SingletonC.ServiceCBuilder(singletonCImpl)

  // One class serves every binding: get switches on classId and then on id. For example, (6, 0)
  // builds SoundMeter from the cached logger, database, settings and Crashlytics, and (4, 1)
  // builds a MainScreenViewModel. An unknown id in either branch throws an AssertionError carrying
  // that id.
  class SwitchingProvider(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val id: Int,
    @JvmField val classId: Int,
  ) : Provider<Any> {
    // classId 0 provides the singleton bindings, any other value the view models
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (classId) {
        0 -> {
          val singletonCImpl = this.singletonCImpl
          val appModule = singletonCImpl.appModule
          // The application context is resolved on every get in this branch, even for ids such as
          // 1, 5 and 9 that do not use it.
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
          when (id) {
            0 -> {
              val firebaseCrashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
              appModule.provideLogger(context, firebaseCrashlytics)
            }
            1 -> appModule.provideFirebaseCrashlytics()
            2 -> Settings(context)
            3 -> appModule.provideFirebaseAnalytics(context)
            4 -> appModule.provideNotificationManager(context)
            5 -> appModule.provideFirebaseRemoteConfig()
            // SoundMeter receives the shared singletons, not new copies, because each argument
            // comes from a DoubleCheck provider. Its own provider is memoized too, so the
            // calibration and main-screen view models share one SoundMeter.
            6 -> SoundMeter(context,
                    singletonCImpl.provideLoggerProvider.get() as Logger, singletonCImpl.getDatabaseProvider.get() as Database,
                    singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics)
            7 -> appModule.getDatabase(context)
            8 -> appModule.provideVibrator(context)
            9 -> appModule.provideAdNetworks()
            10 -> StoreSpecific(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.settingsProvider.get() as Settings, context)
            11 -> appModule.provideClipboardManager(context)
            else -> throw AssertionError(id)
          }
        }
        else -> {
          // View models are not memoized here or in ViewModelCImpl, so every get builds a new one,
          // though the services they take in are the shared singletons.
          val singletonCImpl = this.singletonCImpl
          val applicationContextModule = singletonCImpl.applicationContextModule
          when (id) {
            0 -> CalibrationViewModel(singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.soundMeterProvider.get() as SoundMeter,
                    singletonCImpl.provideVibratorProvider.get() as Vibrator)
            1 -> DebugViewModel(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideAdNetworksProvider.get() as List<AdNetwork>)
            // The feedback device description is computed anew each time this view model is built,
            // from Build fields, the package version and the current default locale.
            2 -> {
              val logger = singletonCImpl.provideLoggerProvider.get() as Logger
              val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
              val settings = singletonCImpl.settingsProvider.get() as Settings
              val remoteConfig = singletonCImpl.provideFirebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
              // Both names get an upper-case first letter, and the manufacturer is prefixed only
              // when the model does not already start with it. Manufacturer acme with model x1
              // gives Acme X1, while model Acme x1 stays as it is. An empty manufacturer matches
              // every model, so the model is used alone.
              var manufacturer = Build.MANUFACTURER
              if (manufacturer.isNotEmpty()) {
                manufacturer = manufacturer[0].uppercaseChar() + manufacturer.substring(1)
              }
              var model = Build.MODEL
              if (model.isNotEmpty()) {
                model = model[0].uppercaseChar() + model.substring(1)
              }
              if (!model.startsWith(manufacturer)) {
                model = "$manufacturer $model"
              }
              val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
              // The version falls back to the text unknown when versionName is null.
              val versionName = packageInfo?.versionName ?: "unknown"
              val deviceInfo = mutableListOf(
                  "Device: $model (Android ${Build.VERSION.RELEASE})",
                  "Application build: v$versionName (googlePlay)",
                  "Id: " + settings.userId + " locale: " + Locale.getDefault(),
              )
              // The feedback URL is read from remote config once, when the view model is created,
              // so a value changed afterwards does not reach this instance.
              val feedbackSettings = FeedbackParameters(remoteConfig.getString("feedback_url"), deviceInfo)
              FeedbackViewModel(logger, context, feedbackSettings)
            }
            3 -> MainActivityViewModel(singletonCImpl.provideLoggerProvider.get() as Logger,
                    singletonCImpl.settingsProvider.get() as Settings,
                    singletonCImpl.provideFirebaseRemoteConfigProvider.get() as FirebaseRemoteConfig,
                    singletonCImpl.storeSpecificProvider.get() as StoreSpecific,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    singletonCImpl.provideAdNetworksProvider.get() as List<AdNetwork>)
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
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            // Id 7 returns a factory object rather than a view model, and that factory keeps this
            // provider. ViewModelCImpl wraps this id in SingleCheck, so the factory is made once
            // per view-model component.
            7 -> RenameAssistedFactory(this)
            else -> throw AssertionError(id)
          }
        }
      }
  }
}
