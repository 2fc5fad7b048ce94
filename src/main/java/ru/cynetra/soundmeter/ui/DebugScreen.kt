/*
 * Builds the debug screen from a Scaffold. The top bar and the body both come from callable helper
 * objects built with id 0. Lambdas that never change are created once in a singleton object. The
 * Hilt view model goes to the body only.
 */
package ru.cynetra.soundmeter.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ru.cynetra.soundmeter.viewmodel.DebugViewModel

/**
 * Debug screen: ads on or off, the rate prompt forced, and the demo ad network chosen. goBack
 * leaves the screen.
 */
@Composable
fun DebugScreen(goBack: () -> Unit) {
    val model: DebugViewModel = hiltViewModel()
    // Each helper is constructed and invoked in place, and the body receives the Scaffold's inner
    // padding.
    Scaffold(topBar = { DebugScreenTopBar(goBack, 0)() }) { innerPadding ->
        DebugScreenColumnContent(model, 0)(innerPadding)
    }
}

// The debug screen's fixed slots: the title, the back icon and the label of the review button.
internal object DebugScreenSingletons {
    val title: @Composable () -> Unit = { Text("Debug") }

    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }

    val reviewLabel: @Composable RowScope.() -> Unit = { Text("Force review") }
}
