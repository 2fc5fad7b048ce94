package ru.cynetra.soundmeter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.automirrored.outlined.ViewList
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.MicNone
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Composable content for the activity screen. It holds the window insets controller, the theme
 * flag, the activity and the shared banner-loaded state, all captured when the content is set.
 */
class MainActivityOnCreateContent(
    @JvmField val insetsController: WindowInsetsControllerCompat,
    @JvmField val darkTheme: Boolean,
    @JvmField val activity: MainActivity,
    @JvmField val bannerAdLoaded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // Lottie composition loaded from the assets
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset("astronaut.json"))

        // Dark system bar icons on a light theme
        val lightBars = !darkTheme
        // This runs on every recomposition, not in an effect, so the bar icon appearance follows
        // the theme flag each time the content is rebuilt.
        insetsController.setAppearanceLightStatusBars(lightBars)
        insetsController.setAppearanceLightNavigationBars(lightBars)

        val selectedTab = remember {
            // Tab index 0 selects the first entry of the route list below ("Measurement"). This
            // state is kept only in the composition and is not saved with the instance state.
            mutableIntStateOf(0)
        }

        // The controller is built by the factory on first use. After recreation it is restored
        // through the saver, so the back stack persists while the tab index above does not.
        val navController = rememberNavController()
        // Keyed on Unit, this effect runs once while the content stays in the composition. It
        // links the controller, the activity and the selected tab.
        LaunchedEffect(Unit) { collectCurrentBackStack(navController, activity, selectedTab) }

        val fillMaxSize = Modifier.fillMaxSize()
        // The full-size background uses the surface color at the navigation bar elevation. The
        // area behind the bar and the banner then matches the bar's tint.
        val modifier = fillMaxSize.background(
            MaterialTheme.colorScheme.surfaceColorAtElevation(NavigationBarDefaults.Elevation),
            RectangleShape
        )

        // Column: navigation host on top, navigation bar and banner below
        // The column places children from the top, aligned to the start. The weighted box takes
        // the leftover height, and the bar and banner keep their own heights at the bottom.
        Column(modifier) {
            // With weight, the navigation host fills whatever height the bar and banner leave free.
            val weightModifier = Modifier.fillMaxWidth().weight(1f)
            Box(weightModifier) {
                // The destination builder receives the activity, banner state, theme flag, the current
                // Lottie result and the controller. Any change to them reaches the screens through this
                // lambda.
                NavHost(
                    navController,
                    "main",
                    fillMaxSize,
                    builder = MainNavGraphLambda(activity, bannerAdLoaded, darkTheme, composition, navController)
                )
            }

            // Bottom navigation items: title resources, routes and (outlined, filled) icons
            val titleIds = listOf(R.string.measurement, R.string.history, R.string.settings)
            val routes = listOf("Measurement", "History", "Settings")

            val micOutlined = Icons.Outlined.MicNone
            val micFilled = Icons.Filled.Mic
            // In each pair the first icon is the outlined one and the second the filled one. The bar
            // items depend on this order to show the selected state.
            val micIcons = Pair(micOutlined, micFilled)
            // The list icons are auto-mirrored, so they are flipped horizontally in right-to-left
            // layouts.
            val listOutlined = Icons.AutoMirrored.Outlined.ViewList
            val listFilled = Icons.AutoMirrored.Filled.ViewList
            val listIcons = Pair(listOutlined, listFilled)
            val settingsOutlined = Icons.Outlined.Settings
            val settingsFilled = Icons.Filled.Settings
            val icons = listOf(micIcons, listIcons, Pair(settingsOutlined, settingsFilled))

            // No bottom insets while the banner is shown below the navigation bar
            // Reading bannerAdLoaded here subscribes this scope, so the insets switch as soon as the
            // banner reports it has loaded.
            val insets: WindowInsets = if (bannerAdLoaded.value && activity.settings.adsEnabled) {
                WindowInsets(0, 0, 0, 0)
            } else {
                // Without the banner, the bar takes the default navigation bar insets and pads itself
                // clear of the system navigation bar.
                NavigationBarDefaults.windowInsets
            }
            // All bar parameters keep their defaults except the insets. The item content is a keyed
            // composable lambda, so it can recompose on its own when the selected tab changes.
            NavigationBar(windowInsets = insets) {
                titleIds.forEachIndexed { index, titleId ->
                    val selected = selectedTab.intValue == index
                    NavigationBarItem(
                        selected = selected,
                        onClick = NavigateAction(selected, index, navController),
                        icon = { NavIcon(index, icons, selected)() },
                        label = { NavLabel(titleId, index, routes)() }
                    )
                }
            }
            // The banner is composed only when both the allowed flag and the ads-enabled state are
            // true. Reading both states makes this part recompose when either one changes.
            if (activity.bannerAdAllowed.value && activity.settings.adsEnabledState.value) {
                // The banner receives the shared loaded state, and it is the one that updates it. That
                // in turn drives the insets choice above.
                activity.YandexBanner(darkTheme, bannerAdLoaded)
            }
        }
    }
}
