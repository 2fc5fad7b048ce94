/*
 * Room entity for one saved sound measurement, matching the Measurement table's seven columns.
 */
package ru.cynetra.soundmeter.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Measurement(
    @PrimaryKey
    val id: Long?,
    val title: String,
    val min: Float,
    val max: Float,
    val avg: Float,
    val duration: Long,
    val timestamp: Long,
)
