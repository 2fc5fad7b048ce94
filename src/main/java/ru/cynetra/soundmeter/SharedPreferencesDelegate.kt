/*
 * Backs a Kotlin delegated property with SharedPreferences. The supplied getter and setter adapt
 * any value type to the preference API.
 */
package ru.cynetra.soundmeter

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored under key in pref. Reading returns the stored value or default; writing stores
 * the value and mirrors it into state when one is given.
 */
class SharedPreferencesDelegate<T>(
    private val pref: SharedPreferences,
    private val key: String,
    private val default: T,
    private val getter: (SharedPreferences, String, T) -> T,
    private val setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
    private val state: MutableState<T>?
) : ReadWriteProperty<Any?, T> {

    /**
     * Every read goes back to pref. Nothing is cached, so values written elsewhere show up on the
     * next read.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getter(pref, key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read already sees the value.
        setter(pref.edit(), key, value).apply()
        // With a null state, nothing is mirrored.
        state?.value = value
    }
}
