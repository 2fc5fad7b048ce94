// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: one value as a string with its
// source (static, default or remote) and the conversions of the real API.
package com.google.firebase.remoteconfig

/**
 * Lacks asDouble and asByteArray, which the real interface has.
 */
interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asLong(): Long
    fun asBoolean(): Boolean
    val source: Int
}

internal class RemoteConfigValue(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {

    override fun asString(): String =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING else value

    override fun asLong(): Long =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG
        else value.trim().toLongOrNull() ?: throw notConvertible("long")

    override fun asBoolean(): Boolean =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN
        else toBooleanOrNull(value) ?: throw notConvertible("boolean")

    private fun notConvertible(type: String) =
        IllegalArgumentException("[Value: ${value.trim()}] cannot be converted to a $type.")

    companion object {
        private val TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)

        fun toBooleanOrNull(value: String): Boolean? = when {
            TRUE.matches(value.trim()) -> true
            FALSE.matches(value.trim()) -> false
            else -> null
        }
    }
}
