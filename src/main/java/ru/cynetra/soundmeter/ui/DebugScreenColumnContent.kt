/*
 * Renders one of several composable pieces, chosen by classId, inside a single invoke. The
 * constructor value captured holds what the branch needs, cast at use: a DebugViewModel, a click
 * callback, a MainScreenViewModel or a LottieComposition. The invoke argument arg carries slot
 * context for the branches that read it. Branch 0 builds the debug screen column and wires
 * DebugScreenActions, DebugScreenStateSetter, MainActivityOnCreateLambda and MainScreenSlot around
 * one shared expanded flag for the demo ad dropdown. The other branches draw a premium card,
 * start/stop button content, a subscriptions row, a delete button, a failed-purchase message and a
 * feedback button.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Rocket
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.SubdirectoryArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import ru.cynetra.soundmeter.MainActivityOnCreateLambda
import ru.cynetra.soundmeter.R
import ru.cynetra.soundmeter.viewmodel.DebugViewModel
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel

/**
 * Column and row content lambdas chosen by classId. arg is the scope or padding of the slot
 * where a branch reads it (id 0 PaddingValues, id 5 the enclosing BoxScope).
 */
class DebugScreenColumnContent(val captured: Any?, val classId: Int) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(arg: Any? = null) {
        // Each branch casts captured, and branches 0 and 5 also cast arg, to the type it expects.
        // A mismatched pairing of id and value throws ClassCastException during composition, so
        // callers must keep them matched.
        when (classId) {
            0 -> {
                // arg must be the scaffold's PaddingValues. Only its top inset is applied here, so
                // bottom and side insets are not added to this column.
                val innerPadding = arg as PaddingValues
                // verticalScroll lets the column scroll when its items are taller than the screen.
                // rememberScrollState keeps the position across recompositions.
                val modifier = Modifier.fillMaxSize()
                    .padding(
                        top = innerPadding.calculateTopPadding()
                    )
                    .verticalScroll(rememberScrollState())
                val center = Arrangement.Center
                val horizontal = Alignment.CenterHorizontally
                val model = captured as DebugViewModel
                Column(modifier, center, horizontal) {
                    // DebugScreenActions id 0 calls toggleAdsEnabled, so a tap anywhere on the
                    // list item flips the ads flag. The trailing slot is ScreenSlots id 2 built
                    // from the same model.
                    val toggleAds = DebugScreenActions(model, 0)
                    ListItem(
                        Modifier.clickable(onClick = toggleAds),
                        "Ads enabled",
                        null,
                        null,
                        { ScreenSlots(model, 2)() }
                    )
                    val rowModifier = Modifier.padding(horizontal = 16.dp)
                    Row(rowModifier) {
                        // Action id 1 sets rateNeeded and firstLaunch in settings and logs, so
                        // this button forces the review state. Its label comes from
                        // DebugScreenSingletons.reviewLabel.
                        Button(
                            DebugScreenActions(model, 1),
                            content = DebugScreenSingletons.reviewLabel
                        )
                    }
                    val vertical = Alignment.CenterVertically
                    Row(verticalAlignment = vertical) {
                        // expanded is the single open/closed flag shared by the dropdown, its
                        // dismiss handler, the opening button and the menu entries. remember keeps
                        // it across recompositions, and it starts closed.
                        val expanded = remember { mutableStateOf(false) }
                        val adNetworks = model.adNetworks
                        Text(
                            "Demo ADS",
                            Modifier.padding(end = 4.dp)
                        )
                        Box {
                            val menuExpanded = expanded.value
                            // Setter id 0 writes false, so dismissing the menu closes it. remember
                            // keeps one handler instance across recompositions.
                            val onDismiss = remember { DebugScreenStateSetter(expanded, 0) }
                            DropdownMenu(
                                menuExpanded,
                                onDismiss,
                            ) {
                                // The menu entries come from MainActivityOnCreateLambda id 5,
                                // which receives the ad network list, the expanded flag and the
                                // model.
                                MainActivityOnCreateLambda(5, adNetworks, expanded, model)()
                            }
                        }
                        // Setter id 1 writes true, which opens the dropdown above. The button's
                        // content is MainScreenSlot id 2, rendered with the button's RowScope as
                        // its argument.
                        val onOpen = remember { DebugScreenStateSetter(expanded, 1) }
                        Button(
                            onOpen,
                        ) { MainScreenSlot(2, adNetworks, model)(this) }
                    }
                }
            }

            // Premium card: here captured must be the unlock callback.
            1 -> {
                val padding = 12f
                val outerPadding = 16f
                // Padding is applied before background, so the colored rounded area is inset by
                // 16dp on start, top and end. No bottom padding is added.
                val modifier = Modifier.padding(start = outerPadding.dp, top = outerPadding.dp, end = outerPadding.dp)
                    .fillMaxWidth()
                val cardModifier = modifier.background(
                    TopAppBarDefaults.centerAlignedTopAppBarColors().scrolledContainerColor,
                    RoundedCornerShape(8.dp)
                )
                val onUnlock = captured as () -> Unit
                Column(cardModifier) {
                    // The title gets 12dp on start, top and end, and 12 / 4 = 3dp below, which
                    // keeps it close to the description row.
                    val titleModifier = Modifier.padding(padding.dp, padding.dp, padding.dp, (padding / 4).dp)
                    val title = stringResource(R.string.unlock_the_great_functionality)
                    val weight = FontWeight.Medium
                    Text(
                        title, titleModifier, fontSize = 17.sp, fontWeight = weight, overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                    val rowModifier = Modifier.padding(start = padding.dp, end = padding.dp, bottom = padding.dp)
                    Row(rowModifier) {
                        val description = stringResource(R.string.debug_ads_enabled)
                        val bodyMedium = MaterialTheme.typography.bodyMedium
                        // weight(1f) gives the description all the width left after the button is
                        // measured, so long text wraps instead of squeezing the button.
                        Text(
                            description,
                            Modifier.weight(1f).padding(
                                end = padding.dp
                            ).align(Alignment.CenterVertically),
                            style = bodyMedium
                        )
                        val alignElement = Modifier.align(Alignment.CenterVertically)
                        // The click handler is rebuilt when onUnlock changes. Otherwise the remembered
                        // instance is reused.
                        val onClick = remember(onUnlock) { { onUnlock() } }
                        Button(
                            onClick,
                            alignElement,
                        ) { Text(stringResource(R.string.premium_card_button)) }
                    }
                }
            }

            2 -> {
                // Branch 2 draws only the inside of a start/stop button: an icon, a spacer and a
                // label. Both choices read soundMeter.isRunning, and its value must be a Boolean
                // or the cast throws.
                val soundMeter = (captured as MainScreenViewModel).soundMeter
                val stopVector: ImageVector
                // When running, the Stop icon is shown; when not, Rocket. The label below follows
                // the same test, so icon and text always agree within one composition.
                if (soundMeter.isRunning.value as Boolean) {
                    stopVector = Icons.Filled.Stop
                } else {
                    stopVector = Icons.Filled.Rocket
                }
                // ButtonDefaults.IconSize and IconSpacing give the standard Material icon size and
                // icon-to-text gap for buttons.
                val iconSize = ButtonDefaults.IconSize
                Icon(stopVector, null, Modifier.size(iconSize))
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
                val textId: Int
                if (soundMeter.isRunning.value as Boolean) {
                    textId = R.string.stop
                } else {
                    textId = R.string.start
                }
                Text(
                    stringResource(textId)
                )
            }

            // Subscriptions row: here captured must be the callback that opens subscriptions.
            3 -> {
                val padding = 8f
                val modifier = Modifier.padding(top = padding.dp, end = 16.dp, bottom = padding.dp)
                val vertical = Alignment.CenterVertically
                val onOpenSubscriptions = captured as () -> Unit
                Row(modifier, verticalAlignment = vertical) {
                    val arrowIcon = Icons.Filled.SubdirectoryArrowRight
                    // rotationZ 0f leaves the arrow unrotated. The 8dp horizontal padding
                    // separates it from the row edge and from the text.
                    Icon(
                        arrowIcon,
                        null,
                        Modifier.graphicsLayer(rotationZ = 0.0f).padding(
                            horizontal = padding.dp
                        )
                    )
                    // weight(1f) lets the text take the remaining width, so the button stays at
                    // its natural size on the right.
                    Text(
                        stringResource(R.string.open_subscriptions),
                        Modifier.weight(1f),
                        fontSize = 14.sp, lineHeight = 16.sp
                    )
                    // onOpenSubscriptions is passed as the click handler unchanged; it is not remembered here.
                    Button(
                        onOpenSubscriptions,
                    ) { Text(stringResource(R.string.open_subscriptions_button)) }
                }
            }

            // Delete button: captured must be the delete callback. The icon has no content
            // description.
            4 -> {
                val onDelete = captured as () -> Unit
                IconButton(
                    onDelete,
                ) { Icon(Icons.Filled.Delete, null) }
            }

            5 -> {
                val alignment = Alignment.Center
                // arg must be the enclosing BoxScope. Modifier.align is only reachable inside that
                // scope, which is why it is entered with with(boxScope).
                val boxScope = arg as BoxScope
                // The column is centered in the box with a fixed 280dp width, so the header and
                // text wrap within it.
                val modifier = with(boxScope) { Modifier.align(alignment) }.width(280.dp)
                val horizontal = Alignment.CenterHorizontally
                // The nullable cast lets a composition that is not yet available pass through to
                // LottieAnimation.
                val lottieComposition = captured as LottieComposition?
                Column(modifier, horizontalAlignment = horizontal) {
                    // IterateForever keeps the animation looping for as long as this column is
                    // shown.
                    LottieAnimation(lottieComposition, iterations = LottieConstants.IterateForever)
                    val headerModifier = Modifier.padding(top = 4.dp)
                    val header = stringResource(R.string.after_failed_purchase_header)
                    val headerSize = 25.sp
                    Text(
                        header,
                        headerModifier,
                        MaterialTheme.colorScheme.onSurface,
                        headerSize,
                        textAlign = TextAlign.Center
                    )
                    val text = stringResource(R.string.after_failed_purchase_text)
                    val lineHeight = 15.sp
                    Text(
                        text, fontSize = 14.sp, textAlign = TextAlign.Center, lineHeight = lineHeight
                    )
                }
            }

            else -> {
                // Any class id above 5 ends up here. The captured value must be the click callback.
                val onFeedback = captured as () -> Unit
                // The button's content is the shared SettingsScreenSingletons.FEEDBACK_ICON
                // composable.
                IconButton(
                    onFeedback,
                    content = SettingsScreenSingletons.FEEDBACK_ICON
                )
            }
        }
    }
}
