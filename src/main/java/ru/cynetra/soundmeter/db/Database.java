/*
 * Room database that holds the Measurement entity at schema version 1 and hands out its DAO.
 */
package ru.cynetra.soundmeter.db;

import androidx.room.RoomDatabase;

@androidx.room.Database(entities = {Measurement.class}, version = 1)
public abstract class Database extends RoomDatabase {
  public abstract MeasurementDao getDao();
}
