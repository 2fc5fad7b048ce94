/*
 * Implements several unrelated callbacks in one class. It stores four untyped slots plus a role id
 * and casts the slots back inside invoke. Ids 0 and 3 handle permission results and id 2 fills a
 * lazy list. Id 4 renders Gauge again through the composable invoke. If a constructor's slot order
 * changes, the branch that reads it must change too.
 */
package ru.cynetra.soundmeter.ui

import android.content.Context
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import ru.cynetra.soundmeter.db.Measurement
import ru.cynetra.soundmeter.viewmodel.MainScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel
import ru.cynetra.soundmeter.viewmodel.SettingsViewModel

/**
 * One callback type serves four roles chosen by classId. Each constructor fixes the id and the
 * slot order that invoke reads back, so a slot's meaning differs per id.
 */
internal class MainScreenCallbacks private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any) -> Unit {

    /**
     * The microphone result role, read by branch 0: the card's visibility state, the model, the
     * request time and a context.
     */
    constructor(
        noPermissionVisible: MutableState<Boolean>,
        model: MainScreenViewModel,
        lastClick: Ref.LongRef,
        context: Context,
    ) : this(0, noPermissionVisible, model, lastClick, context)

    /**
     * The saved-list role stores onClick third and context fourth, the reverse of the parameter
     * order, and branch 2 casts them that way.
     */
    constructor(
        list: List<*>,
        model: SavedScreenViewModel,
        context: Context,
        onClick: (Long) -> Unit,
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

    /**
     * Calls Gauge again with its captured arguments.
     */
    constructor(
        modifier: Modifier,
        value: Float,
        flag: Boolean
    ) : this(4, modifier, value, flag, null)

    /**
     * Reads the slots as Modifier, Float and Boolean, which only the gauge constructor supplies.
     */
    @Composable
    operator fun invoke() {
        Gauge(first as Modifier, second as Float, third as Boolean)
    }

    /**
     * The argument is a Boolean permission result for ids 0 and 3 and a LazyListScope for id 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        arg: Any,
    ) {
        when (classId) {
            // The card's visibility becomes the inverse of the result: a denial shows the
            // permission card and a grant hides it.
            0 -> {
                (first as MutableState<Boolean>).value = !(arg as Boolean)
                // A grant toggles the meter at once, so no second tap on the button is needed.
                if (arg) {
                    (second as MainScreenViewModel).soundMeter.toggle()
                } else {
                    // A denial that arrives shortly after a request from the permission card
                    // means no system dialog was shown, so the app's settings page is opened
                    if (SystemClock.elapsedRealtime() - (third as Ref.LongRef).element < 800L) {
                        // Failure to open settings is logged and not rethrown, so the tap simply
                        // does nothing.
                        try {
                            // Example: a request recorded at 10 000 ms of elapsed realtime and a
                            // denial at 10 300 give 300, which is under 800, so settings open. A
                            // denial at 11 000 gives 1 000 and nothing happens.
                            openPermissionsSettings(fourth as Context)
                        } catch (e: Exception) {
                            (second as MainScreenViewModel).log.e("Can't open permission settings", e)
                        }
                    }
                }
            }

            2 -> {
                val list = first as List<*>
                val model = second as SavedScreenViewModel
                val context = fourth as Context
                // Items are keyed by measurement id, so the !! throws on a measurement without
                // one. Each item gets the whole list, the model, the context and onClick.
                val onClick = third as (Long) -> Unit
                (arg as LazyListScope).items(list.size, key = { index -> (list[index] as Measurement).id!! }) { index ->
                    SavedMeasurementItems(list as List<Measurement>, model, context, onClick)(this, index)
                }
            }

            else -> {
                // Same rule as branch 0, but a grant enables notifications and no hint
                // state changes.
                if (arg as Boolean) {
                    (first as SettingsViewModel).setNotificationEnabled(true)
                } else {
                    // A denial that arrives shortly after a request means no system dialog was
                    // shown, so the notification settings are opened
                    if (SystemClock.elapsedRealtime() - (third as Ref.LongRef).element < 800L) {
                        try {
                            // Needs the activity rather than a plain context; false and the
                            // channel id are passed on as given.
                            openNotificationSettings(second as AppCompatActivity, false, fourth as String)
                        } catch (e: Exception) {
                            (first as SettingsViewModel).log.e("Can't open permission settings", e)
                        }
                    }
                }
            }
        }

    }
}
