package ru.cynetra.soundmeter.ui

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import ru.cynetra.soundmeter.`MainActivity$onCreate$1$1$2$1$1$2$$ExternalSyntheticLambda0`

/**
 * Content lambdas for the debug screen top bar. Id 0 draws the bar and id 1 draws its back button.
 * Both use the same captured `$goBack`.
 */
class DebugScreenContent1(
    val `$goBack`: `MainActivity$onCreate$1$1$2$1$1$2$$ExternalSyntheticLambda0`,
    val `$r8$classId`: Int
) : (Any?, Any?) -> Any {
    /**
     * p1 must be the ComposerImpl and p2 the changed flags as a Number. Always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (`$r8$classId`) {
            0 -> {
                val composer = p1 as ComposerImpl
                // The body is left out only when the masked flags equal 2 and the composer reports
                // skipping. Otherwise the bar is emitted again.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The navigation slot holds a fresh DebugScreenContent1 with id 1, which is
                    // how the back button gets the same `$goBack`. The key 1700549214 must stay
                    // stable so the composable lambda is reused across recompositions.
                    AppBarKt.CenterAlignedTopAppBar(
                        `ComposableSingletons$DebugScreeenKt`.lambda_1,
                        null,
                        ThreadMap_jvmKt.composableLambda(composer, 1700549214, DebugScreenContent1(`$goBack`, 1)),
                        null,
                        null,
                        null,
                        composer,
                        390,
                        122
                    )
                }
                return Unit
            }

            else -> {
                val composer = p1 as ComposerImpl
                // This is the same skip test as the bar, applied to the button content.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Clicking runs `$goBack` directly. The icon content is the shared lambda_2,
                    // which is not rebuilt per call.
                    ButtonKt.IconButton(
                        `$goBack`,
                        null,
                        false,
                        null,
                        null,
                        `ComposableSingletons$DebugScreeenKt`.lambda_2,
                        composer,
                        196608
                    )
                }
                return Unit
            }
        }
    }
}
