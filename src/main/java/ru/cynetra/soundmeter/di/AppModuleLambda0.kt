package ru.cynetra.soundmeter.di

import com.google.firebase.analytics.zza
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.common.`CrashlyticsController$6`
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import okhttp3.Dispatcher
import ru.cynetra.soundmeter.db.`MeasurementDao_Impl$8`

// Kind 0 sends a log message to Crashlytics, any other kind records a non-fatal exception.
public class AppModuleLambda0 public constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val kind: Int,
) : (Any?) -> Unit {
  public override fun invoke(arg: Any?): Unit {
    when (kind) {
      0 -> {
        // Kind 0 needs a String argument; anything else throws ClassCastException.
        val msg = arg as String
        val core: CrashlyticsCore = crashlytics.core
        // The offset is measured from core start. For example, a start of 1000 and a current time
        // of 4500 give 3500 ms.
        val timestamp: Long = System.currentTimeMillis() - core.startTime
        val controller: CrashlyticsController = core.controller
        controller.backgroundWorker.submit(`MeasurementDao_Impl$8`(controller, timestamp, msg))
      }
      else -> {
        // Other kinds need a Throwable argument.
        val error = arg as Throwable
        val controller: CrashlyticsController = crashlytics.core.controller
        // The caller's thread is captured here because the task later runs on backgroundWorker.
        val thread: Thread = Thread.currentThread()
        val currentTimeMillis: Long = System.currentTimeMillis()
        val backgroundWorker: Dispatcher = controller.backgroundWorker
        val task = `CrashlyticsController$6`(controller, currentTimeMillis, error, thread)
        backgroundWorker.submit(zza(task, 2))
      }
    }
  }
}
