package ru.cynetra.soundmeter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class ListItemContent(
    val modifier: Modifier,
    val title: String,
    val subtitle: String?,
    val icon: ImageVector?,
    val content: (@Composable () -> Unit)?,
    val changed: Int,
    val changed1: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Recomposition calls this with the current Composer. The stored changed flags are reused with
     * bit 0 forced on.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        ListItem(modifier, title, subtitle, icon, content, p1, updateChangedFlags(changed or 0x1), changed1)
    }
}
