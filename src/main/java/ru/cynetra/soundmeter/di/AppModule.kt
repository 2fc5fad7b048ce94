/*
 * Supplies the app-wide objects: the logger, the Firebase entry points, system services, the Room
 * database, the ad network names and the channel id. Methods marked @Singleton are called once and
 * their result cached. The notification manager and the channel id are produced again on every
 * request. The logger receives the same Crashlytics instance that provideFirebaseCrashlytics hands
 * out, so forwarded logs and direct reports go to one place.
 */
package ru.cynetra.soundmeter.di

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.os.Vibrator
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ru.cynetra.logger.Logger
import ru.cynetra.logger.LoggerSettings
import ru.cynetra.soundmeter.db.Database
import ru.cynetra.soundmeter.viewmodel.AdNetwork
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Singleton

/**
 * The app's bindings. No annotation processor runs, so SingletonCImpl's SwitchingProvider calls
 * these methods itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
  // Logs rotate across at most 5 files of 1048576 bytes (1 MiB) each, so they take up to
  // about 5 MiB under filesDir/logs.
  @Provides
  @Singleton
  fun provideLogger(@ApplicationContext context: Context, firebaseCrashlytics: FirebaseCrashlytics): Logger {
    // The logger reads these settings when it first opens its files, so they must be set before
    // the first write.
    val settings = LoggerSettings()
    settings.logsDir = File(context.filesDir, "logs")
    settings.logFilesSize = 1048576
    settings.logFilesCount = 5
    settings.logFilesName = "logfile.txt"
    // Timestamps show month and day down to milliseconds, without a year. The file name gets a
    // generation suffix from FileHandler.
    settings.timeFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
    val logger = Logger(settings)
    // Messages and exceptions are forwarded to Crashlytics, while logcat output is
    // switched off.
    logger.crashlyticsLogger = { message -> firebaseCrashlytics.log(message) }
    logger.crashlyticsExceptionLogger = { e -> firebaseCrashlytics.recordException(e) }
    logger.writeToLogcat = false
    return logger
  }

  @Provides
  @Singleton
  fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

  @Provides
  @Singleton
  fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
      FirebaseAnalytics.getInstance(context)

  // The !! turns a missing service into a NullPointerException instead of handing out
  // null.
  @Provides
  fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager =
      context.getSystemService(NotificationManager::class.java)!!

  @Provides
  @Singleton
  fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

  // One Room instance named sound_meter. Because its provider caches it, SoundMeter and
  // SavedScreenViewModel share the same instance.
  @Provides
  @Singleton
  fun getDatabase(@ApplicationContext context: Context): Database =
      Room.databaseBuilder(context, Database::class.java,
          "sound_meter").build()

  /**
   * A missing vibrator service throws instead of returning null.
   */
  @Provides
  @Singleton
  fun provideVibrator(@ApplicationContext context: Context): Vibrator =
      context.getSystemService(Vibrator::class.java)
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

  // The provider caches this list, so DebugViewModel and MainActivityViewModel receive
  // the same instance.
  @Provides
  @Singleton
  fun provideAdNetworks(): List<AdNetwork> =
      listOf("yandex", "admob", "ironsource", "applovin", "mytarget", "mintegral", "bigoads",
          "vungle")

  /**
   * "clipboard" is the value of Context.CLIPBOARD_SERVICE. A null result fails the non-null cast
   * and throws.
   */
  @Provides
  @Singleton
  fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager =
      context.getSystemService("clipboard") as ClipboardManager

  // The notification channel that Application creates and MeterService posts to.
  @Provides
  fun provideChannelId(): String = "meter_channel"
}
