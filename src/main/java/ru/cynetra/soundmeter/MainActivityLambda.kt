/*
 * Builds three composable lambdas that callers pass as slot content: the bottom navigation bar
 * items, a tappable hint shown while recording is off, and the context menu of a saved
 * measurement. None of them holds state of its own. They read and write the MutableIntState,
 * MutableLongState, MutableState and PermissionState objects the caller passes in, and they send
 * actions to the view models. Each builder reads its arguments when the returned lambda is
 * composed, not when the builder is called, so a state change triggers recomposition with fresh
 * values.
 */
package ru.cynetra.soundmeter

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.ui.SavedShareAction
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

// Content of the bottom navigation bar: one item per screen.
internal fun navigationBarContent(
    navItemNames: List<Int>,
    selectedItem: MutableIntState,
    navController: NavHostController,
    icons: List<ImageVector?>,
    contentDescrs: List<Int>
): @Composable RowScope.() -> Unit = {
    navItemNames.forEachIndexed { i, name ->
        val isSelected = selectedItem.intValue == i
        // All lists are read by the same index i, so icons and contentDescrs must follow
        // navItemNames' order and be at least as long. A null entry in icons throws at the !! below.
        NavigationBarItem(
            selected = isSelected,
            onClick = {
                if (!isSelected) {
                    // This branch runs only when isSelected is false, so NavigateAction always
                    // receives false here, and tapping the item that is already selected does
                    // nothing. This lambda never writes selectedItem, so the highlighted item only
                    // changes if the caller or NavigateAction updates that state.
                    NavigateAction(isSelected, i, navController).invoke()
                }
            },
            icon = {
                Icon(
                    icons[i]!!, contentDescription = null,
                    modifier = Modifier
                        .size(if (isSelected) 24.dp else 16.dp)
                )
            },
            label = {
                Text(text = stringResource(id = contentDescrs[i]),
                    fontSize = 10.sp
                )
            }
        )
    }
}

// Hint shown while recording is off; tapping it starts recording.
@OptIn(ExperimentalPermissionsApi::class)
internal fun recordingHintContent(
    alpha: Animatable<Float, AnimationVector1D>,
    viewModel: MainScreenViewModel,
    showDialog: PermissionState,
    changeTrigger: MutableLongState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LaunchedEffect(changeTrigger.longValue) {
        // This effect restarts whenever the trigger value changes. A restart cancels any running
        // fade and starts the sound meter again before the animation runs again.
        viewModel.soundMeter.start()
        // animateTo suspends until the value reaches 1f or the effect is cancelled by a new
        // trigger value. It starts from the current alpha value, so if alpha is already 1f nothing
        // moves. alpha.value also drives the vertical offset in the modifier below, taken in dp:
        // for example, 0.5f gives an offset of 0.5.dp rounded to whole pixels. In that chain, the
        // padding before background leaves an outer margin. clip comes before clickable, so the
        // ripple stays inside the rounded shape, and the last padding lies inside the clickable
        // area.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1000)
        )
    }
    val shape = RoundedCornerShape(6.dp)
    val modifier = Modifier.fillMaxWidth()
            .offset { IntOffset(0, alpha.value.dp.roundToPx()) }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(6.dp))
            .clip(shape)
            .clickable(onClick = {
                if (!showDialog.status.isGranted) {
                    // The permission result arrives later, so the sound meter below is toggled
                    // on this same tap whether or not access is granted yet.
                    showDialog.launchPermissionRequest()
                }

                viewModel.soundMeter.toggle()
            })
            .padding(horizontal = 16.dp, vertical = 8.dp)

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon carries no content description, so only the hint text is read out.
        val imageVector: ImageVector = Icons.Filled.MicOff
        // The end padding puts a 16 dp gap between the icon and the text within the vertically
        // centred Row.
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp)
        )
        // onErrorContainer is paired with the errorContainer background set in the modifier, so
        // the text contrasts with its box.
        Text(
            text = stringResource(R.string.mic_permission_hint),
            color = MaterialTheme.colorScheme.onErrorContainer
        )
    }
}

// Context menu of a saved measurement.
internal fun savedItemMenuContent(
    context: Context,
    contextMenuExpanded: MutableState<Boolean>,
    measurement: Measurement,
    viewModel: SavedScreenViewModel,
    onOpen: (Measurement) -> Unit
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.share)) },
        onClick = {
            SavedShareAction(viewModel, measurement, context, contextMenuExpanded).invoke()
            contextMenuExpanded.value = false
        },
        leadingIcon = { Icon(Icons.Filled.Share, contentDescription = null) }
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.details)) },
        onClick = {
            onOpen(measurement)
            contextMenuExpanded.value = false
        },
        leadingIcon = { Icon(Icons.Filled.Info, contentDescription = null) }
    )
    // Delete item is drawn in the error color.
    val colors = MenuDefaults.itemColors().let {
        // The error color is read from the theme inside this composable lambda, so it follows
        // theme changes. The defaults from MenuDefaults.itemColors() stay available as it for
        // fallback.
        val errorText = MaterialTheme.colorScheme.error
        // The icon uses the same error color as the text, so the text and the trash icon match.
        val errorIcon = MaterialTheme.colorScheme.error
        // If the error color is Color.Unspecified, each enabled color falls back to the default
        // from itemColors. The trailing color and all disabled colors are copied unchanged, so
        // only the enabled text and leading icon turn red.
        MenuItemColors(
            textColor = if (errorText == Color.Unspecified) it.textColor else errorText,
            leadingIconColor = if (errorIcon == Color.Unspecified) it.leadingIconColor else errorIcon,
            trailingIconColor = it.trailingIconColor,
            disabledTextColor = it.disabledTextColor,
            disabledLeadingIconColor = it.disabledLeadingIconColor,
            disabledTrailingIconColor = it.disabledTrailingIconColor
        )
    }
    DropdownMenuItem(
        text = { Text(stringResource(R.string.delete)) },
        onClick = {
            viewModel.deleteEntry(measurement)
            contextMenuExpanded.value = false
        },
        leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
        colors = colors
    )
}
