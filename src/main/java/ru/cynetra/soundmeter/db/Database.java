package ru.cynetra.soundmeter.db;

import androidx.lifecycle.ViewModelLazy;
import androidx.room.RoomDatabase;

/**
 * Abstract Room database. Its single DAO accessor returns the holder the callables cast to reach
 * the database and its statements.
 */
public abstract class Database extends RoomDatabase {
  public abstract ViewModelLazy getDao();
}
