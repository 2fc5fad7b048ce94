package ru.cynetra.soundmeter.db

import androidx.compose.runtime.Latch
import androidx.lifecycle.ViewModelLazy
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.`WorkDatabase_Impl$1`
import java.util.Collections

class Database_Impl : Database() {
  @JvmField
  @Volatile
  var _measurementDao: ViewModelLazy? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration):
      SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        `WorkDatabase_Impl$1`(this), "ea15e04e9ba4c9ed667122f1e922c6d3",
        "1d1a6407dc58b4628114e93389579254")
    val _sqliteConfig: Latch = Latch(config.context, config.name, _openCallback, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>()
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>()
    // Only the Measurement table is watched. The shadow-table and view maps stay empty because
    // there are no such tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Measurement")
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // ViewModelLazy is registered with an empty converter list.
    _typeConvertersMap.put(ViewModelLazy::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty set and list: no auto-migration specs and no auto-migrations.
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

  /**
   * Double-checked lock: the volatile field is read once into a local, and the lock is taken only
   * while it is null. The second check inside the lock lets only one racing thread create the
   * instance.
   */
  public override fun getDao(): ViewModelLazy {
    val _local: ViewModelLazy? = _measurementDao
    if (_local != null) {
      return _local
    } else {
      synchronized(this) {
        if (_measurementDao == null) {
          _measurementDao = ViewModelLazy(this)
        }
        return _measurementDao!!
      }
    }
  }
}
