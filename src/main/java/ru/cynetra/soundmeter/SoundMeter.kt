/*
 * Records from the microphone with a MediaRecorder, polls its peak amplitude in a coroutine loop,
 * and turns each reading into a smoothed decibel value clamped to 0–120. Each value is published
 * through Compose state, a line-chart model and, when notifications are on, an intent to
 * MeterService. start() sets up the recorder and launches the loop, and the loop calls stop()
 * itself once a read fails or times out. Min, max, sum, count and the accumulated duration carry
 * over from one stop and start to the next, and save() stores the current figures as a
 * Measurement.
 */
package ru.cynetra.soundmeter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.media.MediaRecorder
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import java.io.File
import java.util.LinkedList
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ru.cynetra.logger.Logger
import ru.cynetra.soundmeter.db.Database
import ru.cynetra.soundmeter.db.Measurement

class SoundMeter(
  private val context: Context,
  val log: Logger,
  db: Database,
  private val settings: Settings,
  private val firebaseCrashlytics: FirebaseCrashlytics
) {
  /**
   * With neverEqualPolicy, every assignment notifies observers, even when the new value equals the
   * old one.
   */
  val isRunning = mutableStateOf(false, policy = neverEqualPolicy())
  val meterData = mutableStateOf<MeterData?>(null, policy = neverEqualPolicy())
  val duration = mutableLongStateOf(0L)

  val tag = "[SoundMeter]"
  private val dao = db.dao
  /**
   * The recorder writes its output here, and stop() deletes the file.
   */
  private val tmpFile = File(context.filesDir, "tmp-file.mp4")
  val scope = CoroutineScope(Dispatchers.Main)
  private var recorder: MediaRecorder? = null
  private var meterJob: Job? = null
  private var dumpRecorderInfo = true
  /**
   * Carried from sample to sample and from run to run; each reading moves it only part of the way
   * towards the measured level.
   */
  private var lastDbValue = 40f
  var saved = false

  /**
   * These start at the extremes so the first sample replaces them; nothing in this class resets
   * them, sum or count.
   */
  var minDb = Float.MAX_VALUE
  var maxDb = Float.MIN_VALUE
  var avgDb = 0f
  var sum = 0.0
  var count = 0

  var startTime: Long = 0
  /**
   * Holds the elapsed time of earlier runs, so chart timestamps and duration continue after a
   * restart instead of starting from zero.
   */
  var durationBeforeStop: Long = 0

  val chartModelProducer: CartesianChartModelProducer = CartesianChartModelProducer()
  /**
   * This list and time form the chart's y and x values; both are changed only while holding data's
   * monitor.
   */
  private val data = LinkedList<Float>()
  private val time = LinkedList<Long>()

  /**
   * Runs on the Default dispatcher. clearBefore resets both lists to a single (0, 0) point, and
   * any exception from building the series is logged rather than thrown.
   */
  fun updateChart(clearBefore: Boolean = false, db: Float? = null, timestamp: Long? = null) {
    scope.launch(Dispatchers.Default) {
      chartModelProducer.runTransaction { synchronized(data) {
        if (clearBefore) {
          data.clear()
          time.clear()

          time.add(0L)
          data.add(0f)
        }

        if (db != null) {
          data.add(db)
        }

        if (timestamp != null) {
          time.add(timestamp)
        }

        try {
          lineSeries {
            series(time, data)
          }
        } catch (e: Exception) {
          log.writeLog(5, "Can't update chart", true, tag, e, true)
        }
      } }
    }
  }

  /**
   * Each section catches its own exception and appends the message, so a failure in one section
   * still lets the others and the final log line through.
   */
  private fun dumpMediaRecorderInfo(recorder: MediaRecorder) {
    val buffer = StringBuffer("* * * MediaRecorder metrics: * * *\n")

    try {
      val metrics = recorder.metrics
      val keys = metrics.keySet()
      for (key in keys) {
        buffer.append("$key -> ${metrics[key]}\n")
      }
    } catch (e: java.lang.Exception) {
      buffer.append("\nWTF! ${e.message} \n")
    }


    // Active microphones are only available on API 28 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      buffer.append("\n* * * ActiveMicrophones * * *\n")
      try {
        val microphones = recorder.activeMicrophones
        for (microphone in microphones) {
          buffer.append("MicId: ${microphone.id}, type: ${microphone.type}, location: ${microphone.location}, address: ${microphone.address}, sensitivity: ${microphone.sensitivity}, description: ${microphone.description}\n")
        }
      } catch (e: java.lang.Exception) {
        buffer.append("\nWTF! ${e.message} \n")
      }
    }

    // The active recording configuration is only available on API 29 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      buffer.append("\n* * * ActiveRecordingConfiguration * * *\n")
      try {
        val configuration = recorder.activeRecordingConfiguration
        if (configuration == null) {
          buffer.append("N/A\n")
        } else {
          buffer.append("DeviceID: ${configuration.audioDevice!!.id}, Format: ${configuration.format}\n")
        }
      } catch (e: java.lang.Exception) {
        buffer.append("\nWTF! ${e.message} \n")
      }
    }

    log.i(buffer.toString(), tag)
  }

  @SuppressLint("ForegroundServiceType")
  fun start(): Boolean {
    // Returns false without touching the recorder if a run is already active.
    if (isRunning.value) return false

    startTime = SystemClock.elapsedRealtime()

    // On API 31 and above, the constructor that takes a Context is used.
    recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      MediaRecorder(context)
    } else {
      MediaRecorder()
    }

    try {
      // Any exception from these calls reaches the catch at the end of start(), which releases the
      // recorder and returns false.
      recorder!!.setOutputFile(tmpFile)
      recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
      recorder!!.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
      recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
      recorder!!.prepare()
      recorder!!.start()

      // The recorder details are logged only for the first successful start of this instance.
      if (dumpRecorderInfo) {
        recorder?.let { dumpMediaRecorderInfo(it) }
        dumpRecorderInfo = false
      }

      isRunning.value = true

      // The loop runs on the Main dispatcher, and only the amplitude read moves to IO. It ends
      // only when capture() stores an exception in ex.
      meterJob = scope.launch {
        var ex: Exception? = null
        var result = IntRef()

        // Reads the max amplitude on the IO dispatcher, giving up after one second. A failed read
        // is thrown here, so it ends the loop instead of failing the scope.
        suspend fun capture(ref: IntRef) {
          var error: Exception? = null
          val job = launch(Dispatchers.IO) {
            try { ref.element = recorder?.maxAmplitude ?: 0 } catch (e: Exception) { error = e }
          }
          // If the read takes longer than one second, withTimeout throws
          // TimeoutCancellationException, which the callers store in ex.
          withTimeout(1000) { job.join() }
          error?.let { throw it }
        }

        try {
          capture(result)
        } catch (e: Exception) {
          ex = e
        }

        while (ex == null) {
          // getMaxAmplitude returns 0 on its first call after start, and zero or negative readings
          // are retried at once, with no delay and without counting a sample.
          if (result.element <= 0) {
            result = IntRef()
            try {
              capture(result)
            } catch (e: Exception) {
              ex = e
            }
            continue
          }

          // The sample index counts the samples since the last reset, and is the divisor of the
          // average.
          val i = ++count

          // Logs at samples 5, 10, 15, 20 and 25.
          if (i <= 25 && i % 5 == 0) log.i(
            "Receiving volume data ... [${result.element}]",
            tag
          )

          // count is never reset here, so this flag is set once per instance.
          if (i == 25) {
            firebaseCrashlytics.setCustomKey("hasSuccessfulMeasurements", true.toString())
            settings.hasSuccessfulMeasurements = true
          }

          val newDuration = SystemClock.elapsedRealtime() - startTime + durationBeforeStop

          // Amplitude to decibels
          // plus the calibration offset, so the reading settles at the level plus the offset
          var newValue = 20 * log10(result.element.toFloat()) + settings.calibrationOffset
          // Step towards the new value by at least 0.5 dB in either direction
          newValue = if (newValue > lastDbValue) {
            // Example with offset 0 and lastDbValue 40: amplitude 1000 gives 60 dB, so the step is
            // 20 and lastDbValue becomes 40 + 0.6 × 20 = 52. A reading of 40.2 still gives a step
            // of 0.5, so the value becomes 40.3.
            max(newValue - lastDbValue, 0.5f)
          } else {
            min(newValue - lastDbValue, -0.5f)
          }

          // Smoothing between consecutive values
          val responseFactor = 0.6f

          // Apply the smoothed step
          lastDbValue = newValue * responseFactor + lastDbValue

          // Clamped to 0..120 after smoothing, so min, max and average stay in that range.
          lastDbValue = min(lastDbValue, 120f)
          lastDbValue = max(lastDbValue, 0f)

          maxDb = max(maxDb, lastDbValue)
          minDb = min(minDb, lastDbValue)

          val currentDb = lastDbValue

          sum += currentDb
          // This is the mean of every sample since the instance was created, not only the current
          // run.
          avgDb = (sum / i).toFloat()
          meterData.value = MeterData(
            minDb,
            maxDb,
            currentDb,
            avgDb
          )

          // Each sample sends the service the latest MeterData, which restarts it if it has been
          // stopped.
          if (settings.notificationsEnabled) {
            val intent = Intent(context, MeterService::class.java).apply {
              putExtra("meter_data", meterData.value)
            }
            context.startService(intent)
          }

          updateChart(db = currentDb, timestamp = newDuration)

          duration.longValue = newDuration

          saved = false

          // With the 200 ms pause, sample 25 arrives about five seconds into measuring, plus the
          // read times.
          delay(200)

          result = IntRef()
          try {
            capture(result)
          } catch (e: Exception) {
            ex = e
          }
        }

        // Only timeouts are logged; other read errors end the loop without a log entry here.
        if (ex is TimeoutCancellationException) {
          log.writeLog(5, "Can't call getMaxAmplitude()", true, tag, ex, true)
        }

        // stop() cancels meterJob, which is this coroutine, but stop() has no suspension points,
        // so it still runs to the end.
        stop()
      }
    } catch (e: Exception) {
      log.e("Can't start audio capture", e)
      recorder?.release()
      recorder = null
      isRunning.value = false

      return false
    }

    return true
  }

  fun stop() {
    if (!isRunning.value) return

    meterJob?.cancel()

    try {
      // MediaRecorder.stop throws if no valid data was recorded; the catch still releases the
      // recorder.
      recorder?.stop()
      recorder?.release()
    } catch (e: Exception) {
      log.e("Unable to stop recorder: (${e.message})")
      recorder?.release()
    }

    recorder = null

    tmpFile.delete()

    isRunning.value = false

    context.stopService(Intent(context, MeterService::class.java))

    // Example: runs of 3000 ms and 2000 ms leave 5000 here, so the next run's timestamps start at
    // 5000.
    durationBeforeStop = SystemClock.elapsedRealtime() - startTime + durationBeforeStop
  }

  /**
   * The result of start() is ignored, so a failed start only shows up as isRunning staying false.
   */
  fun toggle() {
    if (isRunning.value) {
      log.d("Stop sound meter", tag, true)

      stop()
    } else {
      log.d("Start sound meter", tag, true)

      start()
    }
  }

  fun save(name: String) {
    scope.launch(Dispatchers.IO) {
      // The fields are read when this IO coroutine runs, not when save() is called, and the
      // timestamp is wall-clock time.
      val measurement = Measurement(
        null,
        name,
        minDb,
        maxDb,
        avgDb,
        duration.longValue,
        System.currentTimeMillis()
      )

      val id = dao.addMeasurement(measurement)

      log.d("Measurement (id=$id) saved!", tag, true)
    }
  }
}
