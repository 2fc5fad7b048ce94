package ru.cynetra.soundmeter.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ru.cynetra.soundmeter.R

// Content slots of the main screen, selected by id
internal class MainScreenContent(private val classId: Int) {

    @Composable
    operator fun invoke() = when (classId) {
        // Ids 0 and else are cut to one line with an ellipsis.
        0    -> Text(
            text = stringResource(R.string.txt_kpt_scale_indicator),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Language names are literal text in their own script, so they do not change with the app
        // locale.
        1 -> Text(text = "🇱🇦  ພາສາລາວ")
        2 -> Text(text = "🇰🇭  ភាសាខ្មែរ")
        3 -> Text(text = "🇰🇷  한국어")
        4 -> Text(text = "🇯🇵  日本語 ")
        5 -> Text(text = stringResource(R.string.txt_settings_select_language_system_default))
        // A null contentDescription leaves this icon unannounced by accessibility services.
        6    -> Icon(imageVector = Icons.Outlined.WbSunny, contentDescription = null)
        7    -> Text(text = stringResource(R.string.txt_settings_enable_auto_ranging_button))
        8  -> Text("🇦🇿  Azərbaycan")
        9    -> Icon(imageVector = Icons.Filled.Save, contentDescription = null)
        else -> Text(
            text = stringResource(R.string.title_komfortio),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    /**
     * Presets cover ids 1..8 only, so ids 0 and 9 need a direct constructor call.
     */
    companion object {
        val Slot1 = MainScreenContent(classId = 1)
        val Slot2 = MainScreenContent(classId = 2)
        val Slot3 = MainScreenContent(classId = 3)
        val Slot4 = MainScreenContent(classId = 4)
        val Slot5 = MainScreenContent(classId = 5)
        val Slot6 = MainScreenContent(classId = 6)
        val Slot7 = MainScreenContent(classId = 7)
        val Slot8 = MainScreenContent(classId = 8)
    }
}
