/*
 * Three switches that differ only in the id given to DynamicColorsSwitchLambda (0, 1 and 2), so
 * each writes a different setting. All three name their value useDynamicColors.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

@Composable
fun SettingsSwitch(
    useDynamicColors: Boolean,
    model: SettingsViewModel
) {
    Switch(
        checked = useDynamicColors,
        onCheckedChange =
            DynamicColorsSwitchLambda(model, 0)
    )
}

@Composable
fun CheckForUpdatesSwitch(
    useDynamicColors: Boolean,
    model: SettingsViewModel
) {
    Switch(
        checked = useDynamicColors,
        onCheckedChange =
            DynamicColorsSwitchLambda(model, 1)
    )
}

@Composable
fun KeepScreenOnSwitch(
    useDynamicColors: Boolean,
    model: SettingsViewModel
) {
    // Id 2 reaches that class's else branch, which sets keep-screen-on.
    Switch(
        checked = useDynamicColors,
        onCheckedChange =
            DynamicColorsSwitchLambda(model, 2)
    )
}

