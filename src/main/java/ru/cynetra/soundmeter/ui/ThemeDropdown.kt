/*
 * Two dropdown anchors, for night theme and language, each drawing a DropdownMenu followed by an
 * arrow icon. Menu visibility is a caller-owned MutableState. Reading state.value during
 * composition makes the menu open or close whenever that state changes. The items come from
 * ThemeMenuContent or LanguageMenuContent, whose click handlers also reset that state.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

@Composable
fun ThemeDropdown(
    isNightThemeMenuVisible: MutableState<Boolean>,
    model: SettingsViewModel
) {
    Box(contentAlignment = Alignment.TopStart) {
        // remember has no key, so the dismiss lambda is created once and keeps the state object
        // from the first composition.
        DropdownMenu(
            expanded = isNightThemeMenuVisible.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            offset = DpOffset(0.dp, 0.dp),
            onDismissRequest = remember {
                {
                    isNightThemeMenuVisible.value = false
                }
            },
            content = {
                ThemeMenuContent(isNightThemeMenuVisible, model)
            }
        )
    }
    // The icon is emitted next to the Box, not inside it, and has no content description.
    Icon(Icons.Default.ArrowDropDown, null)
}

@Composable
fun LanguageDropdown(
    isMenuVisible: MutableState<Boolean>,
    model: SettingsViewModel
) {
    Box(contentAlignment = Alignment.TopStart) {
        DropdownMenu(
            expanded = isMenuVisible.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            onDismissRequest = remember {
                {
                    isMenuVisible.value = false
                }
            },
            content = {
                LanguageMenuContent(isMenuVisible, model)
            }
        )
    }
    Icon(Icons.Default.ArrowDropDown, null)
}
