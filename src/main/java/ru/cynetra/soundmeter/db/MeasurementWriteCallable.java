package ru.cynetra.soundmeter.db;

import androidx.lifecycle.ViewModelLazy;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
import androidx.work.impl.model.WorkSpecDao_Impl$2;
import androidx.work.impl.model.WorkTagDao_Impl$1;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one write on the DAO holder: classId 0 inserts `measurement`, any other value deletes it.
 * It is meant to be submitted to a background executor.
 */
public final class MeasurementWriteCallable implements Callable<Object> {
  public final int classId;

  public final ViewModelLazy holder;

  public final Measurement measurement;

  public MeasurementWriteCallable(ViewModelLazy holder, Measurement measurement, int classId) {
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

  private static final Long insertMeasurement(ViewModelLazy holder, Measurement measurement) {
    Database_Impl database = (Database_Impl) holder.viewModelClass;
    // Binding and executing happen inside the transaction. `setTransactionSuccessful` is only
    // reached when they do not throw, so `internalEndTransaction` otherwise rolls the transaction
    // back.
    database.beginTransaction();
    try {
      WorkTagDao_Impl$1 insertAdapter = (WorkTagDao_Impl$1) holder.storeProducer;
      FrameworkSQLiteStatement statement = insertAdapter.acquire();
      long rowId;
      // The statement is released in `finally` so it goes back to the adapter even when binding or
      // inserting throws.
      try {
        insertAdapter.bind(statement, measurement);
        rowId = statement.executeInsert();
      } finally {
        insertAdapter.release(statement);
      }
      database.setTransactionSuccessful();
      // Returns the row id reported by `executeInsert`.
      return Long.valueOf(rowId);
    } finally {
      database.internalEndTransaction();
    }
  }

  private static final Unit deleteMeasurement(ViewModelLazy holder, Measurement measurement) {
    Database_Impl database = (Database_Impl) holder.viewModelClass;
    database.beginTransaction();
    try {
      WorkSpecDao_Impl$2 deleteStatement = (WorkSpecDao_Impl$2) holder.factoryProducer;
      FrameworkSQLiteStatement statement = deleteStatement.acquire();
      try {
        Long id = measurement.id;
        // A null id is bound as SQL NULL instead of unboxing it, which would throw.
        if (id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, id.longValue());
        }
        statement.executeUpdateDelete();
      } finally {
        deleteStatement.release(statement);
      }
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.internalEndTransaction();
    }
  }
}
