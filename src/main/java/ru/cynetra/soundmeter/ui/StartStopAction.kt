/*
 * Handles the start/stop tap of the main screen as a reusable Function0. It holds the permission
 * state, the hint flag, the view model and the shake timestamp. The hint flag and the timestamp
 * are state holders shared with the composition that builds this action, so writes here trigger
 * recomposition there.
 */
package ru.cynetra.soundmeter.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

@OptIn(ExperimentalPermissionsApi::class)
internal class StartStopAction(
    private val permissionState: PermissionState,
    private val noPermissionVisible: MutableState<Boolean>,
    private val model: MainScreenViewModel,
    private val shakeTrigger: MutableLongState,
) : Function0<Unit> {
    /**
     * Start/stop tap. The meter toggles only once permission is granted; otherwise the request is
     * launched again.
     */
    override fun invoke() {
        if (permissionState.status == PermissionStatus.Granted) {
            // The hint is cleared before the meter toggles, so it disappears as soon as permission
            // is granted.
            noPermissionVisible.value = false
            model.soundMeter.toggle()
        } else {
            if (noPermissionVisible.value) {
                // A repeat tap while the hint is already visible stamps the current time, which
                // starts the shake. On a first denial only the request runs.
                shakeTrigger.longValue = SystemClock.elapsedRealtime()
            }
            // The request runs on every denied tap, including the tap that starts the shake.
            permissionState.launchPermissionRequest()
        }

    }
}
