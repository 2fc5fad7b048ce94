package ru.cynetra.soundmeter.ui

import android.content.Context
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapperState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.cynetra.soundmeter.MainActivityCreateLambdaOne
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * One callback type serves four roles chosen by classId. Each constructor fixes the id and the
 * slot order that invoke reads back, so a slot's meaning differs per id.
 */
internal class MainScreenLambda1 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any) -> Any? {

    constructor(
        noPermissionVisible: MutableState<Boolean>,
        model: MainScreenViewModel,
        lastClick: Ref.LongRef,
        context: Context,
    ) : this(0, noPermissionVisible, model, lastClick, context)

    constructor(
        list: List<*>,
        model: SavedScreenViewModel,
        context: Context,
        onClick: MainActivityCreateLambdaOne,
    ) : this(2, list, model, onClick, context)

    /**
     * Stored as model, activity, lastClick, channelId rather than in parameter order, which branch
     * 3 of invoke relies on.
     */
    constructor(
        model: SettingsViewModel,
        lastClick: Ref.LongRef,
        activity: AppCompatActivity,
        channelId: String,
    ) : this(3, model, activity, lastClick, channelId)

    constructor(
        flag: Boolean,
        modelWrapperState: CartesianChartModelWrapperState,
        booleanRef: Ref.BooleanRef,
        objectRef: Ref.ObjectRef<*>,
        scope: CoroutineScope,
        jobRef: Ref.ObjectRef<Job?>,
        secondBooleanRef: Ref.BooleanRef,
        secondObjectRef: Ref.ObjectRef<*>,
        chart: CartesianChart,
    ) : this(1, modelWrapperState, scope, jobRef, chart)

    override fun invoke(
        @Suppress("ktlint:standard:argument-list-wrapping") p1: Any,
    ): Any {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (first as MutableState<Boolean>).value = !(p1 as Boolean)
                if (p1) {
                    (second as MainScreenViewModel).soundMeter.toggle()
                } else {
                    // A second tap shortly after a denied request opens the system settings
                    if (SystemClock.elapsedRealtime() - (third as Ref.LongRef).element < 800L) {
                        // Failure to open settings is logged and not rethrown, so the tap simply
                        // does nothing.
                        try {
                            openPermissionsSettings(fourth as Context)
                        } catch (e: Exception) {
                            (second as MainScreenViewModel).log.e("Can't open permission settings", e)
                        }
                    }
                }
            }

            1 -> {
                val fn = p1 as Function3<*, *, *, *>
                @Suppress("UNCHECKED_CAST")
                (third as Ref.ObjectRef<Job?>).element =
                    (second as CoroutineScope).launch {
                        startAnimation(fn, fourth as CartesianChart)
                    }
            }

            2 -> {
                val list = first as List<*>
                val model = second as SavedScreenViewModel
                val context = fourth as Context
                val onClick = third as MainActivityCreateLambdaOne
                (p1 as LazyListScope).items(list, key = { item -> savedItemKey(item) }) { item ->
                    SavedItem(item, model, context, onClick)
                }
            }

            else -> {
                // Same double-tap rule as branch 0, but a grant enables notifications and no hint
                // state changes.
                if (p1 as Boolean) {
                    (first as SettingsViewModel).setNotificationEnabled(true)
                } else {
                    // A second tap shortly after a denied request opens the system settings
                    if (SystemClock.elapsedRealtime() - (third as Ref.LongRef).element < 800L) {
                        try {
                            openNotificationSettings(second as AppCompatActivity, false, fourth as String)
                        } catch (e: Exception) {
                            (first as SettingsViewModel).log.e("Can't open permission settings", e)
                        }
                    }
                }
            }
        }

        // Always returns Unit, whichever branch ran.
        return Unit
    }
}
