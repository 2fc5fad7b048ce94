package ru.cynetra.soundmeter

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PrioritySet
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import okhttp3.Headers
import okio.Okio

/**
 * Each composable lambda is held in a field of this object, so it is created once and the same
 * instance is reused on every composition.
 */
object `ComposableSingletons$MainActivityKt` {

    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda_1 = ComposableLambdaImpl(
        1450205313,
        { _: RowScopeInstance, composer: ComposerImpl, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Skip only when the change bits show no input changed and the composer allows
                // skipping; otherwise the text is drawn.
                composer.skipToGroupEnd()
            } else {
                // The last mask, 131070 (0x1FFFE), sets bits 1 to 16, so every argument except the
                // string takes its default value.
                TextKt.Text__4IGK_g(
                    Headers.Companion.stringResource(R.string.ok_text, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
        },
        false,
    )

    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda_2 = ComposableLambdaImpl(
        -979472325,
        { composer: ComposerImpl, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // The mask here is 0xb because this lambda has no scope parameter, unlike the one
                // above.
                composer.skipToGroupEnd()
            } else {
                // The "Filled.Info" icon is built once and then cached
                var vector: ImageVector? = Okio._info
                // The vector is built only when none is stored yet; later compositions reuse the
                // stored one.
                if (vector == null) {
                    val builder = ImageVector.Builder("Filled.Info", false)
                    val color = SolidColor(Color.Black)
                    val path = PrioritySet(1)
                    // Outer outline: a circle of radius 10 centred at (12, 12), spanning 2 to 22
                    // on both axes.
                    path.moveTo(12.0f, 2.0f)
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    path.close()
                    // A bar 2 wide and 6 tall, x 11 to 13 and y 11 to 17.
                    path.moveTo(13.0f, 17.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-6.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(6.0f)
                    path.close()
                    // A 2 by 2 square, x 11 to 13 and y 7 to 9, above the bar.
                    path.moveTo(13.0f, 9.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.lineTo(11.0f, 7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.list, color)
                    vector = builder.build()
                    // Storing the vector means the path steps above run once, not on every
                    // composition.
                    Okio._info = vector
                }
                IconKt.Icon_ww6aTOc(vector, null, null, 0L, composer, 48, 12)
            }
        },
        false,
    )

    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda_3 = ComposableLambdaImpl(
        2024843162,
        { composer: ComposerImpl, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextKt.Text__4IGK_g(
                    Headers.Companion.stringResource(
                        R.string.period_log_prompt_first,
                        composer,
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
        },
        false,
    )

    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda_4 = ComposableLambdaImpl(
        734191353,
        { composer: ComposerImpl, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextKt.Text__4IGK_g(
                    Headers.Companion.stringResource(
                        R.string.period_log_prompt_second,
                        composer,
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
            }
        },
        false,
    )
}
