package ru.cynetra.soundmeter.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

internal class MainScreenLambda3(
    private val permissionState: MutablePermissionState,
    private val noPermissionVisible: MutableState<Boolean>,
    private val model: MainScreenViewModel,
    private val shakeTrigger: ParcelableSnapshotMutableLongState,
) : Function0<Any?> {
    /**
     * Start/stop tap. The meter toggles only once permission is granted; otherwise the request is
     * launched again.
     */
    override fun invoke(): Any {
        if (permissionState.status == PermissionStatus.Granted) {
            noPermissionVisible.value = false
            model.soundMeter.toggle()
        } else {
            if (noPermissionVisible.value) {
                // A repeat tap while the hint is already visible stamps the current time, which
                // starts the shake. On a first denial only the request runs.
                shakeTrigger.longValue = SystemClock.elapsedRealtime()
            }
            permissionState.launchPermissionRequest()
        }

        return Unit
    }
}
