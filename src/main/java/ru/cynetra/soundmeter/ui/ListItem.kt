/*
 * Adapts Material 3's ListItem to plain strings and an icon vector. Each null argument becomes a
 * null slot, so Material leaves that area out instead of showing it empty.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One row of a settings list: the title, an optional subtitle under it, an optional leading icon
 * and optional trailing content such as a switch or a menu.
 */
@Composable
fun ListItem(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    icon: ImageVector? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Qualified by package because this function is also named ListItem; the icon has no content
    // description, so it is decorative.
    androidx.compose.material3.ListItem(
        headlineContent = { Text(title) },
        modifier = modifier,
        supportingContent = if (subtitle != null) { { Text(subtitle) } } else null,
        leadingContent = if (icon != null) { { Icon(icon, null) } } else null,
        trailingContent = content
    )
}
