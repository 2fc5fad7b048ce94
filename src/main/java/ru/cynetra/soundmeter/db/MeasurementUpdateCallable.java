package ru.cynetra.soundmeter.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Multiplexed callable. classId is fixed by the constructor used: 0 means `outer` is the DAO
 * holder and a rename runs; 1 means `outer` is `FirebaseCrashlytics` and a log message is
 * sent. `id` and `newName` mean different things in each branch.
 */
public final class MeasurementUpdateCallable implements Callable {
  public final int classId;

  public final long id;

  public final Object outer;

  public final String newName;

  public MeasurementUpdateCallable(MeasurementDao_Impl contextProducer, String newName, long id) {
    this.classId = 0;
    this.outer = contextProducer;
    this.newName = newName;
    this.id = id;
  }
  public MeasurementUpdateCallable(FirebaseCrashlytics crashlytics, long id, String newName) {
    this.classId = 1;
    this.outer = crashlytics;
    this.id = id;
    this.newName = newName;
  }
  // classId 0 renames a measurement, any other value writes a Crashlytics log entry
  @Override
  public final Object call() {
    Object unit;

    switch (this.classId) {
      case 0:{
        MeasurementDao_Impl dao = (MeasurementDao_Impl) this.outer;
        SharedSQLiteStatement updateStatement = dao.__preparedStmtOfUpdateTitle;
        RoomDatabase database = dao.__db;
        // The statement is acquired and bound before the transaction begins. The outer `finally`
        // releases it whether binding, executing or ending the transaction fails.
        SupportSQLiteStatement statement = updateStatement.acquire();
        // Index 1 takes the new name and index 2 the id. The order must match the placeholders of
        // the update statement held in `__preparedStmtOfUpdateTitle`.
        statement.bindString(1, this.newName);
        statement.bindLong(2, this.id);
        try {
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        } finally {
          updateStatement.release(statement);
        }
        // The rename branch returns `Unit`, while the log branch returns null.
        unit = Unit.INSTANCE;
        break;
      }

      default:{
        unit = null;
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) this.outer;
        // Crashlytics stamps the entry itself, so `id` is not passed on.
        crashlytics.log(this.newName);
        break;
      }
    }
    return unit;
  }
}
