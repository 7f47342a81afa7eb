/*
 * Implements the split platform Room database: it builds the SQLite open helper, creates and
 * checks the split_enabled table, tracks that table for invalidation and lazily creates one DAO.
 * RoomOpenHelper drives the lifecycle: createAllTables for a new file, onValidateSchema for an
 * existing one, onOpen to bind the database and start invalidation tracking, and dropAllTables on
 * destructive migration. No type converters, auto migrations or migration specs are declared, so
 * those lookups return empty collections.
 */
package com.miralio.features.platforms.split.impl.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import splitdb.CountrySplitEnabledDao
import splitdb.CountrySplitEnabledDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ktlint")
internal class SplitPlatformDataBase_Impl : SplitPlatformDataBase() {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built DAO.
   */
  @Volatile
  private var _countrySplitEnabledDao: CountrySplitEnabledDao? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The composite primary key allows one row per country and profile pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `split_enabled` (`countryCode` TEXT NOT NULL, `profileId` TEXT NOT NULL, `startDate` INTEGER NOT NULL, PRIMARY KEY(`countryCode`, `profileId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the schema identity hash that RoomOpenHelper reads on later opens to decide
        // whether the file matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '091259d573b8d01d453273a355cc02c5')")
      }

      // Runs on destructive migration: the data table is dropped first, then each registered
      // callback is told.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `split_enabled`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Assigned before the invalidation tracker and callbacks run, so both can use the open
        // database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Room's standard pre-migration step; this schema declares no FTS tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares the expected table with what TableInfo.read finds in the file. Primary key
      // positions 1 and 2 mark countryCode then profileId as the composite key, and 0 marks
      // startDate as a plain column. Any difference, such as startDate stored as TEXT, fails
      // validation with a message listing both versions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSplitEnabled: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsSplitEnabled.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSplitEnabled.put("profileId", TableInfo.Column("profileId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSplitEnabled.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSplitEnabled: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSplitEnabled: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSplitEnabled: TableInfo = TableInfo("split_enabled", _columnsSplitEnabled,
            _foreignKeysSplitEnabled, _indicesSplitEnabled)
        val _existingSplitEnabled: TableInfo = TableInfo.read(db, "split_enabled")
        if (!_infoSplitEnabled.equals(_existingSplitEnabled)) {
          return RoomOpenHelper.ValidationResult(false, """
              |split_enabled(app.database.adapters.CountrySplitEnabledEntity).
              | Expected:
              |""".trimMargin() + _infoSplitEnabled + """
              |
              | Found:
              |""".trimMargin() + _existingSplitEnabled)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "091259d573b8d01d453273a355cc02c5", "c5d94cd55ab0b25483d6d0e2f8823493")
    // The helper comes from the configured factory; the file opens when the helper is first used,
    // not here.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only split_enabled is observed, with no shadow tables or views mapped.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "split_enabled")
  }

  public override fun clearAllTables() {
    // Writes and vacuums synchronously, so it must not run on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `split_enabled`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs in finally, so after the delete commits or rolls back the WAL is checkpointed; VACUUM
      // cannot run inside a transaction, so it is skipped while one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(CountrySplitEnabledDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun countrySplitEnabledDao(): CountrySplitEnabledDao {
    // Fast path without the lock, then a locked recheck so concurrent first calls share one DAO
    // instance.
    _countrySplitEnabledDao?.let { return it }
    return synchronized(this) {
      _countrySplitEnabledDao ?: CountrySplitEnabledDao_Impl(this).also { _countrySplitEnabledDao = it }
    }
  }
}
