package ru.cynetra.soundmeter.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one write on the DAO holder: classId 0 inserts `measurement`, any other value deletes it.
 * It is meant to be submitted to a background executor.
 */
public final class MeasurementWriteCallable implements Callable<Object> {
  public final int classId;

  public final MeasurementDao_Impl holder;

  public final Measurement measurement;

  public MeasurementWriteCallable(MeasurementDao_Impl holder, Measurement measurement, int classId) {
    this.classId = classId;
    this.holder = holder;
    this.measurement = measurement;
  }

  // classId 0 inserts the measurement, any other value deletes it
  @Override
  public final Object call() {
    switch (classId) {
      case 0:{
        return insertMeasurement(holder, measurement);
      }

      default:{
        return deleteMeasurement(holder, measurement);
      }
    }
  }

  private static final Long insertMeasurement(MeasurementDao_Impl holder, Measurement measurement) {
    RoomDatabase database = holder.__db;
    // Binding and executing happen inside the transaction. `setTransactionSuccessful` is only
    // reached when they do not throw, so `endTransaction` otherwise rolls the transaction
    // back.
    database.beginTransaction();
    try {
      EntityInsertionAdapter<Measurement> insertAdapter = holder.__insertionAdapterOfMeasurement;
      // The adapter releases its statement even when binding or inserting throws.
      long rowId = insertAdapter.insertAndReturnId(measurement);
      database.setTransactionSuccessful();
      // Returns the row id reported by `executeInsert`.
      return Long.valueOf(rowId);
    } finally {
      database.endTransaction();
    }
  }

  private static final Unit deleteMeasurement(MeasurementDao_Impl holder, Measurement measurement) {
    RoomDatabase database = holder.__db;
    database.beginTransaction();
    try {
      EntityDeletionOrUpdateAdapter<Measurement> deleteAdapter = holder.__deletionAdapterOfMeasurement;
      deleteAdapter.handle(measurement);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
