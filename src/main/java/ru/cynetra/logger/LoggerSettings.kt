package ru.cynetra.logger

import java.io.File
import java.text.SimpleDateFormat

/**
 * Where and how [Logger] writes: logsDir holds at most logFilesCount files of logFilesSize bytes
 * each, named after logFilesName, and every line starts with a time formatted by timeFormat.
 */
class LoggerSettings {
    var logFilesCount = 0
    lateinit var logsDir: File
    lateinit var logFilesName: String
    var logFilesSize = 0
    lateinit var timeFormat: SimpleDateFormat
}
