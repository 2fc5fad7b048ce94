package ru.cynetra.soundmeter.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Read-side counterpart of `MeasurementWriteCallable`: classId 0 loads every measurement row, any
 * other value reads one string.
 */
public final class MeasurementQueryCallable implements Callable<Object> {
  public final int classId;

  public final MeasurementDao_Impl holder;

  public final RoomSQLiteQuery roomSQLiteQuery;

  public MeasurementQueryCallable(MeasurementDao_Impl holder, RoomSQLiteQuery roomSQLiteQuery, int classId) {
    this.classId = classId;
    this.holder = holder;
    this.roomSQLiteQuery = roomSQLiteQuery;
  }
  // classId 0 loads all measurements, any other value reads a single string
  @Override
  public final Object call() {
    switch (classId) {
      case 0:{
        return queryMeasurements(this.holder, this.roomSQLiteQuery);
      }

      default:{
        return queryString(this.holder, this.roomSQLiteQuery);
      }
    }
  }

  /**
   * Only the list query releases `roomSQLiteQuery` here, because `queryMeasurements` never
   * releases it. `queryString` already releases in its own `finally`, so the default branch must
   * not release again.
   */
  @Override
  public void finalize() throws Throwable {
    switch (classId) {
      case 0:{
        roomSQLiteQuery.release();
        break;
      }

      default:{
        super.finalize();
        break;
      }
    }
  }

  private static final List<Measurement> queryMeasurements(MeasurementDao_Impl holder, RoomSQLiteQuery roomSQLiteQuery) {
    Cursor query = ((Database_Impl) holder.__db).query(roomSQLiteQuery);
    try {
      // Column positions are looked up once, before the loop. A missing column throws before any
      // row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "min");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "max");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "avg");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "duration");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
      // The list is presized to the cursor's row count. An empty result returns an empty list,
      // never null.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // Only `id` is null-checked and kept as a nullable Long. The other columns are read
        // directly.
        Long id = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
        String string = query.getString(columnIndexOrThrow2);
        float f = query.getFloat(columnIndexOrThrow3);
        float f2 = query.getFloat(columnIndexOrThrow4);
        float f3 = query.getFloat(columnIndexOrThrow5);
        long j = query.getLong(columnIndexOrThrow6);
        long j2 = query.getLong(columnIndexOrThrow7);
        Measurement measurement = new Measurement(id, string, f, f2, f3, j, j2);
        arrayList.add(measurement);
      }
      return arrayList;
    } finally {
      query.close();
    }
  }

  private static final String queryString(MeasurementDao_Impl holder, RoomSQLiteQuery roomSQLiteQuery) {
    Cursor query = ((Database_Impl) holder.__db).query(roomSQLiteQuery);
    try {
      // Returns column 0 of the first row, or null when the query yields no rows.
      return query.moveToFirst() ? query.getString(0) : null;
    } finally {
      query.close();
      // The query is released after the cursor closes, so this callable cannot be run twice.
      roomSQLiteQuery.release();
    }
  }
}
