/*
 * Sends user feedback, with the log files zipped, to a configured URL, and tracks progress in a
 * Compose state that a dialog can observe. sendLogs runs on the IO dispatcher. It claims the state
 * under a lock, builds the zip through createLogBundle, posts a multipart form with OkHttp, then
 * sets DONE or ERROR and deletes the zip. feedbackParameters must be non-null when sendLogs runs.
 * A null context only drops the attachment, because createLogBundle's failure is caught.
 */
package ru.cynetra.soundmeter.viewmodel

import android.annotation.SuppressLint
import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

import ru.cynetra.logger.Logger

@SuppressLint("StaticFieldLeak")
class FeedbackViewModel(private val log: Logger, private val context: Context?, private val feedbackParameters: FeedbackParameters?): ViewModel() {
    /**
     * neverEqualPolicy makes every assignment notify observers, so going from ERROR to ERROR after
     * a failed retry still reaches the dialog.
     */
    val state = mutableStateOf(FeedbackDialogState.NOT_STARTED, neverEqualPolicy())

    @Throws(IOException::class)
    private fun createLogBundle(): File {
        // The fixed name means each call overwrites the previous bundle in the same place.
        val dest = File(context!!.noBackupFilesDir, "logs.zip")
        val logSettings = log.settings
        val dir = if (logSettings != null) logSettings.logsDir as File? else null
        // Throws when there are no log settings, no logs directory, or the listing fails. An empty
        // directory gives an empty zip instead.
        val files = dir?.listFiles() ?: throw IOException("Can't create zip file. No logs yet")

        val out = ZipOutputStream(FileOutputStream(dest))
        // use closes the zip, and so the file stream under it, even if copying a log file throws.
        out.use {
            for (file in files) {
                // Lock files are not part of the log bundle
                if (!file.name.endsWith(".lck")) {
                    out.putNextEntry(ZipEntry(file.name))
                    val input = file.inputStream()
                    input.use {
                        input.copyTo(out)
                    }
                    out.closeEntry()
                }
            }
        }
        return dest
    }

    fun sendLogs(email: String, message: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only one send runs at a time. Calls during SENDING or after DONE are ignored, while
            // ERROR allows a retry. The check and the switch to SENDING hold one lock, so two quick
            // taps can't both pass it.
            val start = synchronized(state) {
                if (state.value == FeedbackDialogState.NOT_STARTED || state.value == FeedbackDialogState.ERROR) {
                    state.value = FeedbackDialogState.SENDING
                    true
                } else false
            }
            if (start) {

                // Any failure while bundling only drops the attachment, and the feedback is still
                // sent.
                val attachment = try {
                    createLogBundle()
                } catch (e: Exception) {
                    log.e("Can't attach log file", e)
                    null
                }

                // A random UUID serves as the multipart boundary.
                val builder: MultipartBody.Builder =
                    MultipartBody.Builder(UUID.randomUUID().toString())
                        .setType(MultipartBody.FORM)
                builder.addFormDataPart("email", email)
                // The entries of additionalInfo are appended after the user's message, one per
                // line.
                builder.addFormDataPart("text", message + "\n\nAdditional information:\n" + feedbackParameters!!.additionalInfo.joinToString("\n"))
                attachment?.let {
                    builder.addFormDataPart("logfile", it.name, it.asRequestBody("application/zip".toMediaTypeOrNull()))
                }
                val multipartBody: MultipartBody = builder.build()
                val request: Request = Request.Builder()
                    .url(feedbackParameters.url)
                    .post(multipartBody)
                    .build()
                val client = OkHttpClient()
                try {
                    // execute blocks, which the IO dispatcher allows. Any network failure lands in
                    // the catch as ERROR.
                    val response = client.newCall(request).execute()
                    if (response.isSuccessful) {
                        state.value = FeedbackDialogState.DONE
                    } else {
                        log.e("Can't send feedback. Response: \"${response.message}\" Code: ${response.code}")
                        state.value = FeedbackDialogState.ERROR
                    }
                    response.close()
                } catch (e: Exception) {
                    log.e("Can't send feedback", e)
                    state.value = FeedbackDialogState.ERROR
                }
                // Runs after both success and failure, so the zip never outlives one send attempt.
                attachment?.delete()
            }
        }
    }
}
