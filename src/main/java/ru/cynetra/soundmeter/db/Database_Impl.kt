/*
 * Maps the Measurement table onto Room's Database at schema version 1. createOpenHelper builds the
 * SQLite open helper, and its callback passes table creation, dropping, the open hooks and schema
 * checks to OpenHelperDelegate. On open, the delegate stores the database and starts the
 * invalidation tracker, which watches only Measurement. clearAllTables empties that table inside a
 * transaction. getDao lazily creates one MeasurementDao_Impl per database instance, under a lock.
 */
package ru.cynetra.soundmeter.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class Database_Impl : Database() {
  @JvmField
  @Volatile
  var _measurementDao: MeasurementDao? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration):
      SupportSQLiteOpenHelper {
    // RoomOpenHelper gets the delegate and two hash strings, which it compares with the value
    // recorded in the database file when opening.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        OpenHelperDelegate(), "ea15e04e9ba4c9ed667122f1e922c6d3",
        "1d1a6407dc58b4628114e93389579254")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Schema version 1: the Measurement table. RoomOpenHelper itself writes the identity hash to
   * room_master_table after createAllTables.
   */
  private inner class OpenHelperDelegate : RoomOpenHelper.Delegate(1) {
    public override fun createAllTables(db: SupportSQLiteDatabase) {
      // id is a nullable INTEGER PRIMARY KEY, so inserting a null id lets SQLite assign the rowid.
      // The column order follows the Measurement constructor.
      db.execSQL("CREATE TABLE IF NOT EXISTS `Measurement` (`id` INTEGER, `title` TEXT NOT NULL, `min` REAL NOT NULL, `max` REAL NOT NULL, `avg` REAL NOT NULL, `duration` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }

    public override fun dropAllTables(db: SupportSQLiteDatabase) {
      db.execSQL("DROP TABLE IF EXISTS `Measurement`")
      // Listeners run only after the table is dropped. mCallbacks is null when no callback was
      // registered, so each hook checks for null first.
      val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
      if (_callbacks != null) {
        for (_callback: RoomDatabase.Callback in _callbacks) {
          _callback.onDestructiveMigration(db)
        }
      }
    }

    public override fun onCreate(db: SupportSQLiteDatabase) {
      val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
      if (_callbacks != null) {
        for (_callback: RoomDatabase.Callback in _callbacks) {
          _callback.onCreate(db)
        }
      }
    }

    public override fun onOpen(db: SupportSQLiteDatabase) {
      // The handle is stored and tracking is started before user callbacks run, so onOpen
      // listeners already see a tracked database.
      mDatabase = db
      internalInitInvalidationTracker(db)
      val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
      if (_callbacks != null) {
        for (_callback: RoomDatabase.Callback in _callbacks) {
          _callback.onOpen(db)
        }
      }
    }

    public override fun onValidateSchema(db: SupportSQLiteDatabase):
        RoomOpenHelper.ValidationResult {
      // The expected columns repeat the CREATE statement. id alone may be null and has primary-key
      // position 1; the others use 0.
      val _columnsMeasurement: HashMap<String, TableInfo.Column> =
          HashMap<String, TableInfo.Column>(7)
      _columnsMeasurement.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsMeasurement.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsMeasurement.put("min", TableInfo.Column("min", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsMeasurement.put("max", TableInfo.Column("max", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsMeasurement.put("avg", TableInfo.Column("avg", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsMeasurement.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsMeasurement.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMeasurement: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
      val _indicesMeasurement: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
      val _infoMeasurement: TableInfo = TableInfo("Measurement", _columnsMeasurement,
          _foreignKeysMeasurement, _indicesMeasurement)
      val _existingMeasurement: TableInfo = TableInfo.read(db, "Measurement")
      // TableInfo compares column names, types, nullability and key positions. For example, a
      // stored table whose title column allows null fails the check. The message then lists the
      // expected table followed by the found one.
      if (!_infoMeasurement.equals(_existingMeasurement)) {
        return RoomOpenHelper.ValidationResult(false, """
            |Measurement(ru.cynetra.soundmeter.db.Measurement).
            | Expected:
            |""".trimMargin() + _infoMeasurement + """
            |
            | Found:
            |""".trimMargin() + _existingMeasurement)
      }
      return RoomOpenHelper.ValidationResult(true, null)
    }
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>()
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>()
    // Both maps are empty, so only the Measurement table is tracked for change notifications.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Measurement")
  }

  public override fun clearAllTables() {
    // Deleting every row is a blocking write, so it must run off the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Measurement`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint and then VACUUM give freed pages back.
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects it
      // there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // MeasurementDao is registered with an empty converter list.
    _typeConvertersMap.put(MeasurementDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migration specs and none of the auto migrations below; version 1 is the only
   * schema.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun getDao(): MeasurementDao {
    // This is double-checked locking. The fast path reads without a lock, and the second null
    // check inside synchronized makes concurrent first callers share one instance.
    val _local: MeasurementDao? = _measurementDao
    if (_local != null) {
      return _local
    } else {
      synchronized(this) {
        if (_measurementDao == null) {
          _measurementDao = MeasurementDao_Impl(this)
        }
        return _measurementDao!!
      }
    }
  }
}
