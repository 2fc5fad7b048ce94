/*
 * Runs every query of MeasurementDao through CoroutinesRoom. The constructor builds the insertion
 * and deletion adapters and the two shared statements once. Reads, writes and the title update go
 * through separate callable classes, and an int argument tells the callable which operation to
 * run. deleteAll keeps its work inline: it takes the shared statement, runs it in a transaction
 * and always releases it.
 */
package ru.cynetra.soundmeter.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Hand-written copy of Room's generated implementation of `MeasurementDao`. The callables read its
 * fields: the database, the insertion and deletion adapters and the two shared statements.
 */
public final class MeasurementDao_Impl implements MeasurementDao {
  /**
   * These fields are package-private rather than private.
   */
  final RoomDatabase __db;

  final EntityInsertionAdapter<Measurement> __insertionAdapterOfMeasurement;

  final EntityDeletionOrUpdateAdapter<Measurement> __deletionAdapterOfMeasurement;

  final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MeasurementDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: inserting a row whose id already exists aborts the statement with a
    // constraint error.
    this.__insertionAdapterOfMeasurement = new EntityInsertionAdapter<Measurement>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Measurement` (`id`,`title`,`min`,`max`,`avg`,`duration`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Measurement entity) {
        Long id = entity.getId();
        // A null id is bound as SQL NULL, and SQLite then assigns the row id.
        if (id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, id.longValue());
        }
        // The bind indexes 2 to 7 follow the column order in the INSERT text above.
        statement.bindString(2, entity.getTitle());
        statement.bindDouble(3, entity.getMin());
        statement.bindDouble(4, entity.getMax());
        statement.bindDouble(5, entity.getAvg());
        statement.bindLong(6, entity.getDuration());
        statement.bindLong(7, entity.getTimestamp());
      }
    };
    // Only the id is bound, so a row is deleted whichever title or values the passed entity
    // carries.
    this.__deletionAdapterOfMeasurement = new EntityDeletionOrUpdateAdapter<Measurement>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Measurement` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Measurement entity) {
        Long id = entity.getId();
        // A null id is bound as SQL NULL instead of unboxing it, which would throw.
        if (id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, id.longValue());
        }
      }
    };
    // Shared statements are compiled once and reused. Each user must acquire and then release
    // them.
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE Measurement SET title = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM Measurement";
      }
    };
  }

  @Override
  public Flow<List<Measurement>> getAll() {
    // The query has no arguments, so it is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Measurement", 0);
    // inTransaction is false and only the Measurement table is observed, so the query reruns after
    // any change to that table. The same callable class serves getTitle, and its last argument
    // picks the query: 0 here, 1 there.
    return (Flow) CoroutinesRoom.createFlow(__db, false, new String[] {"Measurement"},
        new MeasurementQueryCallable(this, _statement, 0));
  }

  @Override
  public Object getTitle(final long id, final Continuation<? super String> $completion) {
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT title FROM Measurement WHERE id = ?", 1);
    // The id fills the only placeholder.
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new MeasurementQueryCallable(this, _statement, 1),
        (Continuation) $completion);
  }

  @Override
  public Object updateTitle(final long id, final String title,
      final Continuation<? super Unit> $completion) {
    // true runs the update inside a transaction.
    return CoroutinesRoom.execute(__db, true, new MeasurementUpdateCallable(this, title, id),
        (Continuation) $completion);
  }

  @Override
  public Object addMeasurement(final Measurement measurement,
      final Continuation<? super Long> $completion) {
    // MeasurementWriteCallable serves both insertion (0) and deletion (1 in deleteEntry) with the
    // same entity.
    return CoroutinesRoom.execute(__db, true, new MeasurementWriteCallable(this, measurement, 0),
        (Continuation) $completion);
  }

  @Override
  public Object deleteEntry(final Measurement measurement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new MeasurementWriteCallable(this, measurement, 1),
        (Continuation) $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The statement is released in the outer finally, so it goes back to the pool even when
        // the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // setTransactionSuccessful is reached only when the delete returns normally. Otherwise
          // endTransaction rolls the delete back.
          __db.beginTransaction();
          try {
            // The count of deleted rows: an empty table gives 0, and three rows give 3.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }
}
