package ru.cynetra.soundmeter.db;

import androidx.lifecycle.ViewModelLazy;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
import androidx.work.impl.model.WorkSpecDao_Impl$2;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.google.firebase.crashlytics.internal.metadata.FileLogStore;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Multiplexed callable. classId is fixed by the constructor used: 0 means `outer` is the DAO
 * holder and a rename runs; 1 means `outer` is a `CrashlyticsController` and a log entry is
 * written. `id` and `newName` mean different things in each branch.
 */
public final class MeasurementUpdateCallable implements Callable {
  public final int classId;

  public final long id;

  public final Object outer;

  public final String newName;

  public MeasurementUpdateCallable(ViewModelLazy contextProducer, String newName, long id) {
    this.classId = 0;
    this.outer = contextProducer;
    this.newName = newName;
    this.id = id;
  }
  public MeasurementUpdateCallable(CrashlyticsController crashlyticsController, long id, String newName) {
    this.classId = 1;
    this.outer = crashlyticsController;
    this.id = id;
    this.newName = newName;
  }
  // classId 0 renames a measurement, any other value writes a Crashlytics log entry
  @Override
  public final Object call() {
    Object unit;

    switch (this.classId) {
      case 0:{
        ViewModelLazy viewModelLazy = (ViewModelLazy) this.outer;
        String name = this.newName;
        WorkSpecDao_Impl$2 updateStatement = (WorkSpecDao_Impl$2) viewModelLazy.cached;
        Database_Impl database = (Database_Impl) viewModelLazy.viewModelClass;
        // The statement is acquired and bound before the transaction begins. The outer `finally`
        // releases it whether binding, executing or ending the transaction fails.
        FrameworkSQLiteStatement statement = updateStatement.acquire();
        // Index 1 takes the new name and index 2 the id. The order must match the placeholders of
        // the update statement held in `cached`.
        statement.bindString(1, name);
        statement.bindLong(2, this.id);
        try {
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            database.internalEndTransaction();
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
        CrashlyticsController crashlyticsController = (CrashlyticsController) this.outer;
        CrashlyticsUncaughtExceptionHandler crashlyticsUncaughtExceptionHandler = crashlyticsController.crashHandler;
        // The log write is skipped while the crash handler is handling an exception. A null
        // handler counts as not handling, so the entry is written.
        if (crashlyticsUncaughtExceptionHandler == null || !crashlyticsUncaughtExceptionHandler.isHandlingException.get()) {
          ((FileLogStore) crashlyticsController.logFileManager.currentLog).writeToLog(this.id, this.newName);
        }
        break;
      }
    }
    return unit;
  }
}
