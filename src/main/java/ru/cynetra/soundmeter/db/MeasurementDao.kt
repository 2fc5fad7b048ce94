/*
 * The Measurement table as a Room DAO. It offers a live list of all rows, title lookup and update
 * by id, insertion, deletion of one row and deletion of every row.
 */
package ru.cynetra.soundmeter.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Access to the Measurement table; MeasurementDao_Impl is its hand-written Room implementation.
 */
@Dao
interface MeasurementDao {
    /**
     * The Flow emits again whenever the Measurement table changes.
     */
    @Query("SELECT * FROM Measurement")
    fun getAll(): Flow<List<Measurement>>

    @Query("SELECT title FROM Measurement WHERE id = :id")
    suspend fun getTitle(id: Long): String

    @Query("UPDATE Measurement SET title = :title WHERE id = :id")
    suspend fun updateTitle(id: Long, title: String)

    /**
     * Returns the row id of the new row.
     */
    @Insert
    suspend fun addMeasurement(measurement: Measurement): Long

    /**
     * Rows are matched by id only.
     */
    @Delete
    suspend fun deleteEntry(measurement: Measurement)

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM Measurement")
    suspend fun deleteAll(): Int
}
