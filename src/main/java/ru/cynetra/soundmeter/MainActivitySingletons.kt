/*
 * Holds the slots of a prompt dialog: a confirm button label, an info icon, a title and a body
 * text. Each slot reads its string resource at composition time, so the text follows the current
 * configuration.
 */
package ru.cynetra.soundmeter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each composable lambda is held in a field of this object, so it is created once and the same
 * instance is reused on every composition.
 */
object MainActivitySingletons {

    /**
     * The RowScope receiver lets this lambda fill a button's content slot.
     */
    @JvmField
    val okLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok_text))
    }

    @JvmField
    val infoIcon: @Composable () -> Unit = {
        // The "Filled.Info" icon
        Icon(Icons.Filled.Info, null)
    }

    @JvmField
    val promptTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.period_log_prompt_first))
    }

    @JvmField
    val promptText: @Composable () -> Unit = {
        Text(stringResource(R.string.period_log_prompt_second))
    }
}
