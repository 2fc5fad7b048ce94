/*
 * Runs only as a started service, never bound. Each start command reads the MeterData extra and,
 * when present, rebuilds the ongoing notification from it and keeps the service in the foreground.
 */
package ru.cynetra.soundmeter

import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the level while measuring. SoundMeter starts this service with every sample, passing the
 * latest MeterData as the extra "meter_data", and stops it with stopService, which also removes
 * the notification.
 */
@AndroidEntryPoint
class MeterService : Hilt_MeterService() {

    /**
     * Returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra leaves data null, and then no notification is posted.
        val data = intent?.let { IntentCompat.getParcelableExtra(it, "meter_data", MeterData::class.java) }
        if (data != null) {
            // The same id each time, so every sample replaces the notification in place.
            val notification = NotificationCompat.Builder(this, "meter_channel")
                .setSmallIcon(R.drawable.play_arrow_24px)
                .setContentTitle(getString(R.string.db_value, data.current))
                .setContentText(getString(R.string.meter_notification_text, data.min, data.max, data.avg))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build()
            startForeground(1, notification)
        }
        // When the process is killed, the system does not restart the service until another start
        // command arrives.
        return START_NOT_STICKY
    }
}
