/*
 * Composes the main measurement screen and the drawing helpers it uses. MainScreen gets its view
 * model from Hilt and splits the Scaffold into a top bar object and a body object. Both share the
 * model and the context, and the body also gets a LongRef that links the card's request time to
 * the permission result. Gauge animates the reading, drawScale wraps GaugeScale in a Canvas, and
 * pointOnCircle supplies the geometry for the ticks.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

/**
 * The measurement screen: the top bar with the save action over the gauge, the values, the chart
 * and the start/stop and reset buttons.
 */
@Composable
fun MainScreen(rateNeeded: Boolean, onRateApp: () -> Unit, showBannerHint: Boolean, onCloseBannerHint: () -> Unit, darkTheme: Boolean) {
    val model = hiltViewModel<MainScreenViewModel>()
    val context = LocalContext.current
    // Time of the last permission request from the card, read by the permission result.
    val lastPermissionRequest = Ref.LongRef()
    // The top bar and the body are built as objects around the same model and context and are
    // invoked at once.
    Scaffold(
        topBar = { MainScreenContent(model, context)() },
    ) { innerPadding ->
        MainScreenScaffoldContent(rateNeeded, showBannerHint, onRateApp, model, lastPermissionRequest, context, darkTheme, onCloseBannerHint)(innerPadding)
    }
}

/**
 * Animates toward value with the default animation spec, so a new reading moves the gauge smoothly
 * instead of jumping. GaugeContent receives the BoxWithConstraints scope and the animated state.
 */
@Composable
fun Gauge(modifier: Modifier, value: Float, darkTheme: Boolean) {
    val animValue = animateFloatAsState(value, label = "gauge")
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        GaugeContent(darkTheme, animValue)(this)
    }
}

/**
 * Picks the colors for the theme and runs GaugeScale as the draw block of a Canvas of the given
 * size, with inset as the stroke width. The text measurer is remembered across recompositions.
 */
@Composable
fun drawScale(width: Dp, height: Dp, inset: Dp, isDarkTheme: Boolean) {
    val textMeasurer = rememberTextMeasurer()
    val gradientColor = if (isDarkTheme) Color(0xFF555555) else Color(0x47000000)
    val textColor = if (isDarkTheme) Color(0xFFFFFFFF) else Color(0xDE000000)
    Canvas(Modifier.size(width, height), GaugeScale(inset, gradientColor, textMeasurer, textColor))
}

/**
 * Point at angleDeg on a circle around (centerX, centerY): 270 is the left end, 180 the top and
 * 90 the right end.
 */
fun pointOnCircle(angleDeg: Float, radius: Float, centerX: Float, centerY: Float): Offset {
    // Sine goes to x and cosine to y, and screen y grows downward, so 0 degrees points below the
    // centre. Example: with radius 100 around (200, 150), angle 270 gives (100, 150) and angle 180
    // gives (200, 50).
    val rad = Math.toRadians(angleDeg.toDouble())
    return Offset(centerX + radius * sin(rad).toFloat(), centerY + radius * cos(rad).toFloat())
}

/**
 * A centred label above its value, forming one readout column with 16 dp on each side.
 */
@Composable
fun Value(title: String, value: String) {
    Column(Modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * Asks for the microphone. A tap requests the permission; shakeTrigger shakes the card.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RecordPermissionCard(
    shakeTrigger: MutableLongState,
    model: MainScreenViewModel,
    shake: Animatable<Float, AnimationVector1D>,
    permissionState: PermissionState,
    lastPermissionRequest: Ref.LongRef,
) {
    // Keyed on the trigger's value, so each new value cancels any running shake and starts
    // shakeMainScreen again. Recomposing with the same value does not replay it.
    LaunchedEffect(shakeTrigger.longValue) {
        shakeMainScreen(model, shake, shakeTrigger)
    }
    // The order of the modifiers matters. offset moves the whole card with the shake, and clip
    // before clickable keeps the ripple inside the rounded shape. The last padding is inside the
    // clickable area, so the whole card can be tapped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .offset { IntOffset(shake.value.dp.roundToPx(), 0) }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(6.dp))
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = MainScreenActionLambda(1, model, permissionState, lastPermissionRequest))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative; the hint text carries the meaning.
        Icon(Icons.Filled.MicOff, contentDescription = null, modifier = Modifier.padding(end = 16.dp))
        Text(stringResource(R.string.mic_permission_hint), color = MaterialTheme.colorScheme.onErrorContainer)
    }
}
