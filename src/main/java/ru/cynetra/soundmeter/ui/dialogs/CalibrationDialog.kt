/*
 * Shows the calibration dialog and wires a Hilt view model into its dismiss handler, confirm
 * button and body. The microphone permission state is created here with a
 * StoreSpecificResultListener, which receives the model, a LongRef and the context. The same
 * LongRef is then passed to the body, so the listener and the body share one object.
 */
package ru.cynetra.soundmeter.ui.dialogs

import android.Manifest
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlin.jvm.internal.Ref
import ru.cynetra.StoreSpecificResultListener
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.ui.MainScreenContent
import ru.cynetra.soundmeter.viewmodel.CalibrationViewModel

/**
 * The calibration offset (-20..+20 dB) under the live reading. The meter runs while the dialog is
 * open and the microphone is allowed; closing stops it only if this dialog started it.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CalibrationDialog(onClose: () -> Unit) {
    val model = hiltViewModel<CalibrationViewModel>()
    val context = LocalContext.current
    // When the microphone permission was last requested from this dialog
    val startingTime = remember { Ref.LongRef() }
    // rememberPermissionState keeps the permission state and its listener across recompositions of
    // the dialog.
    val microphoneState = rememberPermissionState(
        Manifest.permission.RECORD_AUDIO,
        StoreSpecificResultListener(model, startingTime, context)
    )
    AlertDialog(
        onDismissRequest = CalibrationDialogLambda(0, onClose, model),
        confirmButton = { MainScreenContent(2, onClose, model)() },
        text = { MainActivityOnCreateLambda(1, microphoneState, model, startingTime)() }
    )
}
