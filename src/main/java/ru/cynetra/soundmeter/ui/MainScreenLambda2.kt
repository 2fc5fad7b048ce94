package ru.cynetra.soundmeter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

import com.patrykandpatrick.vico.compose.common.VicoTheme

import ru.cynetra.soundmeter.MainActivityOnCreateLambda5
import ru.cynetra.soundmeter.viewmodel.SavedScreenViewModel

/**
 * One class serves four unrelated callbacks. kind decides how first, second and the call arguments
 * are cast, so each kind must be built with matching types.
 */
class MainScreenLambda2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function2<Any, Any, Unit> {

    /**
     * This constructor always selects kind 1, where first may be null.
     */
    constructor(first: Function1<*, *>?, second: Function2<*, *, *>) : this(1, first, second)

    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val title = first as String
                val subtitle = second as String
                val composer = p1 as Composer
                Value(title, subtitle, composer, updateChangedFlags(7))
            }
            1 -> {
                val startCallback = first as Function1<Any?, Unit>?
                val valueCallback = second as Function2<Float, Offset, Unit>
                val offset = p1 as Offset
                val amount = p2 as Float
                // The optional start callback runs before the value callback, and a null one is
                // skipped. The arguments are passed in swapped order: amount first, then offset.
                startCallback?.invoke(null)
                valueCallback.invoke(amount, offset)
            }
            2 -> {
                val modifier = first as Modifier
                val theme = second as VicoTheme
                val composer = p1 as Composer
                DummyChart(modifier, theme, composer, updateChangedFlags(65))
            }
            else -> {
                val viewModel = first as SavedScreenViewModel
                val onDismiss = second as MainActivityOnCreateLambda5
                val composer = p1 as Composer
                DeleteAllDialog(viewModel, onDismiss, composer, updateChangedFlags(9))
            }
        }
    }
}
