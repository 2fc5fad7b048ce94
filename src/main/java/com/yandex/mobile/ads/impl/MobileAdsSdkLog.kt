/*
 * Serializable record of one SDK log entry: its timestamp, type, tag and text.
 */
package com.yandex.mobile.ads.impl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name separate from this package's path.
 */
@Serializable
@SerialName("com.monetization.ads.utils.logger.model.MobileAdsSdkLog")
internal data class MobileAdsSdkLog(
    val timestamp: Long,
    val type: String,
    val tag: String,
    val text: String,
)
