/*
 * All level helpers (d, i, w and both e overloads) funnel into writeLog. writeLog builds one
 * prefixed line and hands it to the file handler, to logcat and to the two forwarding callbacks.
 * The file handler is opened on the first write and then reused, while settings is read only at
 * that moment and by the formatter for each record. writeLog is synchronized, so the lazy opening
 * and the publishing never run on two threads at once.
 */
package ru.cynetra.logger

import android.util.Log
import java.io.File
import java.util.Date
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * Writes timestamped lines to rotating files in [LoggerSettings.logsDir] (logFilesName.0 is the
 * newest of logFilesCount files, each up to logFilesSize bytes; FileHandler keeps its
 * logFilesName.lck beside them), forwards messages to [crashlyticsLogger] and exceptions to
 * [crashlyticsExceptionLogger], and writes to logcat only when [writeToLogcat] is set.
 */
class Logger(val settings: LoggerSettings) {
    /**
     * Receives the prefixed line, without stack trace. When it is null, messages are not
     * forwarded.
     */
    var crashlyticsLogger: ((String) -> Unit)? = null
    /**
     * Receives the throwable itself. Only e(message, throwable) asks for this forwarding.
     */
    var crashlyticsExceptionLogger: ((Throwable) -> Unit)? = null
    var writeToLogcat = true

    /**
     * Stays null until the first successful open. After a failed open it stays null, and every
     * later write tries again.
     */
    private var fileHandler: FileHandler? = null

    fun d(message: String, tag: String? = null, forwardMessage: Boolean = true) =
        writeLog(Log.DEBUG, message, forwardMessage, tag, null, false)

    /**
     * i and w always forward the message. Only d and the first e let the caller turn forwarding
     * off.
     */
    fun i(message: String, tag: String? = null) = writeLog(Log.INFO, message, true, tag, null, false)

    fun w(message: String, tag: String? = null) = writeLog(Log.WARN, message, true, tag, null, false)

    fun e(message: String, tag: String? = null, forwardMessage: Boolean = true) =
        writeLog(Log.ERROR, message, forwardMessage, tag, null, false)

    /**
     * This is the only overload that passes a throwable, and it always forwards both the line and
     * the exception.
     */
    fun e(message: String, throwable: Throwable) = writeLog(Log.ERROR, message, true, null, throwable, true)

    /**
     * One line "P/tag: message" (P is the priority letter of android.util.Log) to the files, to
     * logcat when [writeToLogcat], to [crashlyticsLogger] when forwardMessage, and throwable to
     * [crashlyticsExceptionLogger] when forwardException.
     */
    @Synchronized
    fun writeLog(
        priority: Int,
        message: String,
        forwardMessage: Boolean,
        tag: String?,
        throwable: Throwable?,
        forwardException: Boolean,
    ) {
        // The priority indexes the string. Log.DEBUG is 3, which gives 'D', so d("Started",
        // "Main") yields "D/Main: Started". A priority outside 0..7 gives '?', and a null tag
        // falls back to "Logger".
        val line = "${"??VDIWEA".getOrElse(priority) { '?' }}/${tag ?: TAG}: $message"
        // Every record uses the same Level, so the priority reaches the files only through the
        // letter in the text.
        val record = LogRecord(Level.INFO, line)
        record.thrown = throwable
        // When the handler cannot be opened, the file write is skipped while logcat and forwarding
        // still run.
        openFileHandler()?.publish(record)
        if (writeToLogcat) {
            // Logcat gets the bare message under the tag, with the stack trace appended when there
            // is one.
            Log.println(priority, tag ?: TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
        }
        if (forwardMessage) crashlyticsLogger?.invoke(line)
        if (forwardException && throwable != null) crashlyticsExceptionLogger?.invoke(throwable)
    }

    /**
     * Called only from writeLog, so it runs under that method's lock.
     */
    private fun openFileHandler(): FileHandler? {
        if (fileHandler == null) {
            // The result of mkdirs is ignored. A directory that cannot be made shows up as an
            // exception from the FileHandler constructor below.
            settings.logsDir.mkdirs()
            fileHandler = try {
                val pattern = File(settings.logsDir, settings.logFilesName).path
                // append is true, so a new process adds to the existing files instead of
                // truncating them.
                FileHandler(pattern, settings.logFilesSize, settings.logFilesCount, true).apply {
                    formatter = LineFormatter()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Can't open log files in ${settings.logsDir}", e)
                null
            }
        }
        return fileHandler
    }

    private inner class LineFormatter : Formatter() {
        override fun format(record: LogRecord): String {
            // Each record is prefixed by its own creation time, formatted with
            // settings.timeFormat.
            val text = settings.timeFormat.format(Date(record.millis)) + " " + record.message + "\n"
            // Without a throwable the record is a single line, and with one the stack trace
            // follows it.
            val thrown = record.thrown ?: return text
            return text + Log.getStackTraceString(thrown) + "\n"
        }
    }

    companion object {
        private const val TAG = "Logger"
    }
}
