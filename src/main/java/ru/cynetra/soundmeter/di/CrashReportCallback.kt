/*
 * Wraps Crashlytics in the (Any?) -> Unit shape. The same type can then serve as a message sink or
 * an exception sink, and kind, fixed at construction, picks which.
 */
package ru.cynetra.soundmeter.di

import com.google.firebase.crashlytics.FirebaseCrashlytics

// Kind 0 sends a log message to Crashlytics, any other kind records a non-fatal exception.
public class CrashReportCallback public constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val kind: Int,
) : (Any?) -> Unit {
  public override fun invoke(arg: Any?): Unit {
    when (kind) {
      0 -> {
        // Kind 0 needs a String argument; anything else throws ClassCastException.
        val msg = arg as String
        crashlytics.log(msg)
      }
      else -> {
        // Other kinds need a Throwable argument.
        val error = arg as Throwable
        crashlytics.recordException(error)
      }
    }
  }
}
