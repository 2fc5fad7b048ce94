/*
 * Runs one prepared Room query against the DAO holder's database and returns the mapped result.
 * The classId chooses the path: either every row becomes a Measurement in a list, or the first
 * column of the first row is read as a string. Both paths open a cursor from holder.__db and close
 * it in finally. The string path releases the query right after reading it, while the list path
 * leaves the release to finalize.
 */
package ru.cynetra.soundmeter.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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

  @Override
  public void finalize() throws Throwable {
    // Only the list path leaves its query unreleased after call, so only classId 0 releases it
    // here. The string path has already released it in queryString.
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
    Cursor cursor = holder.__db.query(roomSQLiteQuery);
    try {
      // Each column index is looked up by name once, before the loop. A missing column throws
      // here, before any row is read.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int minIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min");
      int maxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max");
      int avgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avg");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      // The list is presized to the row count, so an empty result yields an empty list, not null.
      ArrayList measurements = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // Only id is read with a null check, so a NULL id becomes a null Long instead of a number.
        // The other columns are read without a check.
        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        String title = cursor.getString(titleIndex);
        float min = cursor.getFloat(minIndex);
        float max = cursor.getFloat(maxIndex);
        float avg = cursor.getFloat(avgIndex);
        long duration = cursor.getLong(durationIndex);
        long timestamp = cursor.getLong(timestampIndex);
        Measurement measurement = new Measurement(id, title, min, max, avg, duration, timestamp);
        measurements.add(measurement);
      }
      return measurements;
    } finally {
      cursor.close();
    }
  }

  private static final String queryString(MeasurementDao_Impl holder, RoomSQLiteQuery roomSQLiteQuery) {
    Cursor cursor = holder.__db.query(roomSQLiteQuery);
    try {
      // An empty result gives null. Otherwise only column 0 of the first row is read, and any
      // further rows are ignored.
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    }
  }
}
