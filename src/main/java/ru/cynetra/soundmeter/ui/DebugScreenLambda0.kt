package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.room.util.DBUtil
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapper
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapperState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ChartValues
import com.patrykandpatrick.vico.core.common.Point
import okhttp3.MediaType
import ru.cynetra.soundmeter.`MainActivity$onCreate$1$1$2$1$1$2$$ExternalSyntheticLambda0`
import ru.cynetra.soundmeter.`MainActivity$onCreate$1$1$2$1$1$5$1`

/**
 * Shared two-argument callback. `$r8$classId` picks which body runs and fixes the type `f$0` is
 * cast to, so each instance must be built with an id that matches what it captured.
 */
class DebugScreenLambda0(val `f$0`: Any?, val `$r8$classId`: Int) : (Any?, Any?) -> Any {

    /**
     * Takes the extra int but never stores it; only the function and the class id are kept.
     */
    constructor(function: Function0<*>, i: Int, classId: Int) : this(function, classId)

    /**
     * Always returns Unit. For ids 0 and 3, p1 must be the ComposerImpl and p2 goes unused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (`$r8$classId`) {
            0 -> {
                val goBack = `f$0` as `MainActivity$onCreate$1$1$2$1$1$2$$ExternalSyntheticLambda0`
                // Updater.updateChangedFlags(1) is passed as the changed flags, so DebugScreen
                // recomposes from these flags rather than from the caller's.
                DBUtil.DebugScreen(goBack, p1 as ComposerImpl, Updater.updateChangedFlags(1))
            }

            1 -> {
                // Updates the chart wrapper state when a new model arrives. p1 may be null, and p2
                // must be ChartValues.
                val state = `f$0` as CartesianChartModelWrapperState
                val modelNullable = p1 as CartesianChartModel?
                val chartValues = p2 as ChartValues
                // Reads and writes through the same MutableState, so the new wrapper replaces the
                // old one in a single assignment.
                val mutableState = state.`value$delegate`
                val cartesianChartModelWrapper = mutableState.value as CartesianChartModelWrapper
                val chartModel = cartesianChartModelWrapper.model

                // previousModel moves on only when the id differs. Repeated updates with the same
                // id keep the older previous model. A null model has a null id, so null followed
                // by null leaves it alone, while a model followed by null still records that
                // model.
                if (modelNullable?.id != chartModel?.id) {
                    // This must come before the wrapper is built, because the wrapper reads
                    // state.previousModel.
                    state.previousModel = chartModel
                }
                mutableState.value = CartesianChartModelWrapper(
                    modelNullable,
                    state.previousModel,
                    chartValues
                )
            }

            2 -> {
                // Converts a pointer position into a Point and hands it to the captured callback.
                val function = `f$0` as (Any?) -> Any?
                val pointerInputChange = p1 as PointerInputChange
                val offset = pointerInputChange.position
                // The x and y read here are the floats packed below.
                val x = Offset.getX_impl(offset)
                val y = Offset.getY_impl(offset)
                // Point packs x into the high and y into the low 32 bits
                val packed = (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)
                // Example: x = 1f (bits 0x3F800000) and y = 2f (bits 0x40000000) pack to
                // 0x3F800000_40000000. The 0xffffffffL mask matters for a negative y. y = -1f has
                // bits 0xBF800000, and without the mask the sign extension would set all of the
                // high 32 bits and overwrite x.
                function.invoke(Point(packed))
            }

            else -> {
                // Any class id other than 0, 1 or 2 ends up here, so an unexpected id fails the
                // cast instead of doing nothing.
                val dialog = `f$0` as `MainActivity$onCreate$1$1$2$1$1$5$1`
                MediaType.Companion.CalibrationDialog(
                    dialog,
                    p1 as ComposerImpl,
                    Updater.updateChangedFlags(1)
                )
            }
        }
        return Unit
    }
}
