/*
 * Lays out the main screen's body below the top bar. An optional rate prompt comes first. Next is
 * a weighted box holding the gauge, the max, current and average readouts, the chart, the
 * microphone permission card and the reset and start/stop buttons. An optional banner hint comes
 * last. All inputs are captured in the constructor so that invoke can serve as the Scaffold's
 * content lambda. Readings come from model.soundMeter, and whether its meterData is null switches
 * the whole box between dashes with a placeholder chart and live values. The microphone permission
 * state is created here and shared with the card and the start/stop action.
 */
package ru.cynetra.soundmeter.ui

import android.Manifest
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Rocket
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.patrykandpatrick.vico.compose.common.VicoTheme
import kotlin.jvm.internal.Ref
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

/**
 * Holds everything the main screen needs so that invoke can serve as the content lambda that
 * receives the scaffold's inner padding.
 */
class MainScreenScaffoldContent(private val isRateNeeded: Boolean, private val isBannerHintNeeded: Boolean, private val onRateApp: () -> Unit, private val model: MainScreenViewModel, private val permissionRequestTime: Ref.LongRef, private val context: Context, private val darkTheme: Boolean, private val onCloseHint: () -> Unit) {
    @OptIn(ExperimentalPermissionsApi::class) @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only the top inset is applied; bottom padding from the scaffold is ignored here.
        androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxSize().padding(top = innerPadding.calculateTopPadding()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // The whole row and the star icon both call onRateApp, so either one triggers rating.
            androidx.compose.animation.AnimatedVisibility(visible = isRateNeeded) {
                // Appears and disappears with the default AnimatedVisibility transition whenever
                // isRateNeeded changes.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onRateApp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all the width the star button leaves, which pushes
                    // the button to the right end.
                    Text(
                        text = stringResource(R.string.rate_app_hint),
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        style = MaterialTheme.typography.labelSmall
                    )
                    IconButton(onClick = onRateApp) {
                        Icon(
                            painter = painterResource(R.drawable.star_rate_24px),
                            contentDescription = "Rate app"
                        )
                    }
                }
            }

            // rememberSaveable keeps the card's visibility across configuration changes, unlike
            // requestTime and shake below, which reset to 0.
            val showPermissionCard = rememberSaveable { mutableStateOf(false) }
            // A denial shortly after a request from the card opens the app's settings page.
            val audioRequest = rememberPermissionState(Manifest.permission.RECORD_AUDIO, MainScreenCallbacks(showPermissionCard, model, permissionRequestTime, context))
            // This runs on every recomposition, so the card also hides once permission is granted
            // some other way, such as from system settings, and stays hidden while granted.
            if (audioRequest.status.isGranted) {
                // Writing false when the state is already false leaves it unchanged, so this write
                // does not keep recomposition going.
                showPermissionCard.value = false
            }
            // weight(1f) gives this box all height left after the rate row and banner hint, which
            // keeps the hint pinned to the bottom.
            androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().weight(1f)) {
                // The inner column stacks the gauge, readouts, chart, permission card and buttons
                // from the top.
                androidx.compose.foundation.layout.Column(
                    Modifier.fillMaxWidth(),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    // The meter belongs to the view model, so its readings and running state are
                    // not held by this composable.
                    val soundMeter = model.soundMeter
                    // Read once and reused for the readouts and the gauge, so all of them show the
                    // same reading.
                    val data = soundMeter.meterData.value
                    // Before the first reading, every value shows a dash and the gauge is drawn at
                    // 0 rather than left empty.
                    val (max, avg, cur) = if (data != null) {
                        // Each reading is formatted into the x_dba string as its only format
                        // argument.
                        Triple(
                            stringResource(R.string.x_dba, data.max),
                            stringResource(R.string.x_dba, data.avg),
                            stringResource(R.string.x_dba, data.current),
                        )
                    } else Triple("–", "–", "–")

                    // Fills the width, with 8 dp of padding on every side.
                    Gauge(
                        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                        data?.current ?: 0f,
                        darkTheme
                    )
                    // IntrinsicSize.Min gives the row the height of its tallest Value, so the
                    // VerticalDividers stretch to that height instead of the full screen.
                    Row(
                        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shown as max, current and average, while the triple destructures as max,
                        // avg, cur.
                        Value(stringResource(R.string.max), max)
                        VerticalDivider()
                        Value(stringResource(R.string.current), cur)
                        VerticalDivider()
                        Value(stringResource(R.string.avg), avg)
                    }

                    // weight(1f) lets the chart absorb whatever height the gauge, values, card and
                    // buttons leave in the column.
                    val chartModifier = Modifier.padding(end = 8.dp).fillMaxWidth().weight(1f)
                    // ARGB values: 0xDE alpha is 222/255, about 87% opaque black; 0x47 is 71/255,
                    // about 28%.
                    val textColor = Color(if (darkTheme) 0xFFFFFFFF else 0xDE000000)
                    // These text and line values match the ones drawScale picks for the gauge
                    // face, so the chart and the gauge change together with the theme.
                    val lineColor = Color(if (darkTheme) 0xFF555555 else 0x47000000)
                    // Dark theme uses the lighter greys and light theme the darker ones; each list
                    // runs from lightest to darkest.
                    val columnColors = if (darkTheme) {
                        listOf(Color(0xFFCACACA), Color(0xFFA8A8A8), Color(0xFF888888))
                    } else {
                        listOf(Color(0xFF787878), Color(0xFF5A5A5A), Color(0xFF383838))
                    }
                    // Candlestick colors are transparent, so any candlestick drawn with this theme
                    // is invisible; only column, line and text colors show.
                    val chartTheme = VicoTheme(
                        VicoTheme.CandlestickCartesianLayerColors(Color.Transparent, Color.Transparent, Color.Transparent),
                        columnColors,
                        lineColor = lineColor,
                        textColor = textColor
                    )
                    // Uses the same null check as the values above, so the placeholder chart and
                    // the dashes always appear together.
                    if (soundMeter.meterData.value != null) {
                        // Both branches get the same weighted modifier and theme, so swapping
                        // between them keeps the chart area's size.
                        dbChart(soundMeter.chartModelProducer, chartModifier, chartTheme)
                    } else {
                        // DummyChart stands in until the first reading arrives, and again after a
                        // reset sets meterData to null.
                        DummyChart(chartModifier, chartTheme)
                    }

                    // Both are shared with RecordPermissionCard and live only as long as this
                    // composition.
                    val requestTime = remember { mutableLongStateOf(0L) }
                    // Starts at 0, the card's resting horizontal offset in dp.
                    val shake = remember { Animatable(0f) }
                    // The card shows while showPermissionCard is true. The permission callback
                    // sets it to the inverse of each result, and the grant check above clears it.
                    androidx.compose.animation.AnimatedVisibility(visible = showPermissionCard.value) {
                        // The card receives audioRequest and the same permissionRequestTime
                        // LongRef that the result callback reads.
                        RecordPermissionCard(requestTime, model, shake, audioRequest, permissionRequestTime)
                    }

                    // The buttons are centred as a pair, with 16 dp of bottom padding below them.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Reset checks neither the permission nor whether the meter is running;
                        // action id 0 clears the readings in any state.
                        OutlinedButton(
                            onClick = MainScreenResetAction(model, 0),
                            modifier = Modifier.defaultMinSize(minWidth = 140.dp),
                            contentPadding = ButtonDefaults.ButtonWithIconContentPadding
                        ) {
                            // The icon, spacer and text follow Material's sizes and padding for a
                            // button with an icon.
                            Icon(
                                modifier = Modifier.size(ButtonDefaults.IconSize),
                                painter = painterResource(R.drawable.restart_alt_24px),
                                contentDescription = null,
                            )
                            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
                            Text(stringResource(R.string.reset))
                        }
                        // An 8 dp gap separates the two buttons, and each is at least 140 dp wide.
                        Spacer(modifier = Modifier.width(8.dp))
                        // With permission granted, this toggles between start and stop based on
                        // soundMeter.isRunning, which also picks the icon and label below.
                        Button(
                            onClick = StartStopAction(audioRequest, showPermissionCard, model, requestTime),
                            modifier = Modifier.defaultMinSize(minWidth = 140.dp),
                            contentPadding = ButtonDefaults.ButtonWithIconContentPadding
                        ) {
                            if (soundMeter.isRunning.value) {
                                Icon(
                                    modifier = Modifier.size(ButtonDefaults.IconSize),
                                    imageVector = Icons.Filled.Stop,
                                    contentDescription = null,
                                )
                                Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
                                Text(stringResource(R.string.stop))
                            } else {
                                Icon(
                                    modifier = Modifier.size(ButtonDefaults.IconSize),
                                    imageVector = Icons.Filled.Rocket,
                                    contentDescription = null,
                                )
                                Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
                                Text(stringResource(R.string.start))
                            }
                        }
                    }
                }
            }
            // Placed after the weighted box, so the hint shows below the buttons when visible.
            androidx.compose.animation.AnimatedVisibility(visible = isBannerHintNeeded) {
                ElevatedCard {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the text the width of the row that the close button
                        // leaves.
                        Text(
                            text = stringResource(R.string.banner_hint),
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // The click only calls onCloseHint; the hint goes away only when the
                        // caller later passes isBannerHintNeeded as false.
                        IconButton(
                            onClick = onCloseHint
                        ) {
                            Icon(painterResource(R.drawable.close_24px), contentDescription = "Hide")
                        }
                    }
                }
            }
        }
    }
}
