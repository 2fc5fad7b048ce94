/*
 * Serves two callbacks of the rename flow. Kind 0 takes a record id and navigates to the rename
 * dialog route. Any other kind is the text-field change handler. That handler stores the new field
 * value and its plain text in RenameViewModel and clears the error flag.
 */
package ru.cynetra.soundmeter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import ru.cynetra.soundmeter.viewmodel.RenameViewModel

/**
 * One callback class serves two behaviours. kind picks the behaviour, and first, second and arg
 * are cast to the types that branch expects, so a mismatched set of arguments throws
 * ClassCastException.
 */
class RenameCallbacks : (Any?) -> Unit {
    /**
     * Kind 0 expects first to be MainActivity and second NavHostController. Any other kind expects
     * RenameViewModel and a MutableState<Boolean> that holds the error flag.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Opens the rename dialog for the record with the given id
                val activity = first as MainActivity
                val controller = second as NavHostController
                // arg must be a non-null Long, and the id goes straight into the route: id 42
                // navigates to "rename_dialog/42".
                val id = arg as Long
                activity.log.d("Open \"Rename\" dialog (id = $id)", activity.navTag, true)
                controller.navigate("rename_dialog/$id")
            }
            else -> {
                val model = first as RenameViewModel
                @Suppress("UNCHECKED_CAST")
                val isError = second as MutableState<Boolean>
                val value = arg as TextFieldValue
                // Storing the whole TextFieldValue keeps the selection and the composition along
                // with the text.
                model.textFieldValue.value = value
                // Any edit clears the error flag. The plain text is kept separately from the full
                // field value.
                isError.value = false
                model.text.value = value.annotatedString.text
            }
        }
    }
}
