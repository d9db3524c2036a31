/*
 * Implements the abstract database over three SQLite tables: `dummy`, `AlbumEntity` and
 * `MediaEntity`. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates those tables. The open helper then runs the delegate's create, open, migrate and
 * validate hooks against the real file. The same three table names feed the invalidation tracker
 * and clearAllTables, so a renamed or added table must be changed in every one of those places.
 * DAOs are built lazily on first request and then reused for the life of this database object.
 */
package com.minenex.cattigallery.framework.datasource.cache.database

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
import com.minenex.cattigallery.framework.datasource.cache.database.dao.AlbumDao
import com.minenex.cattigallery.framework.datasource.cache.database.dao.AlbumDao_Impl
import com.minenex.cattigallery.framework.datasource.cache.database.dao.DummyDao
import com.minenex.cattigallery.framework.datasource.cache.database.dao.MediaDao
import com.minenex.cattigallery.framework.datasource.cache.database.dao.MediaDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to mediaDao() still produce a
   * single MediaDao_Impl bound to this database.
   */
  private val _mediaDao: Lazy<MediaDao> = lazy {
    MediaDao_Impl(this)
  }

  private val _albumDao: Lazy<AlbumDao> = lazy {
    AlbumDao_Impl(this)
  }

  /**
   * Builds the helper that opens the database file, with schema version 1 given to the delegate
   * below. RoomOpenHelper compares the identity hash stored in room_master_table against the first
   * hash passed at the end of this call.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet; IF NOT EXISTS keeps a repeated run from
      // failing. AUTOINCREMENT on idAlbum and id means deleted ids are not handed out again.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `dummy` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumEntity` (`idAlbum` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameAlbum` TEXT NOT NULL, `urlAlbum` TEXT NOT NULL, `sizeVideo` INTEGER NOT NULL, `sizeImage` INTEGER NOT NULL, `timeCreated` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAlbum` INTEGER NOT NULL, `name` TEXT NOT NULL, `isImage` INTEGER NOT NULL, `typeMedia` TEXT NOT NULL, `uri` TEXT NOT NULL, `path` TEXT NOT NULL, `pathFolderOrigin` TEXT NOT NULL, `size` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, `timeCreated` INTEGER NOT NULL, `timeAddToAlbum` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)")
        // The master table holds a single row with id 42; INSERT OR REPLACE overwrites that row
        // instead of adding a second one. The hash written here must match the one passed to
        // RoomOpenHelper, or opening the database fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad97476763b6f0f52235a30c4e3ed828')")
      }

      // Used on a destructive migration: the three tables are dropped first, and only then is each
      // registered callback told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `dummy`")
        db.execSQL("DROP TABLE IF EXISTS `AlbumEntity`")
        db.execSQL("DROP TABLE IF EXISTS `MediaEntity`")
        // mCallbacks is null when no callbacks were registered, so each hook checks for null
        // before looping.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned before the invalidation tracker is initialised and before user
        // callbacks run, so both already see the opened database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Runs before any migration step and removes the FTS sync triggers.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the tables in a fixed order: dummy, AlbumEntity, MediaEntity. For each one it
      // builds the expected TableInfo, reads the actual one with TableInfo.read, and on the first
      // mismatch returns a failure whose message holds both. Validation passes only if all three
      // match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDummy: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // The Column arguments are name, affinity, notNull, primary-key position and default
        // value. Position 1 marks the first key column and 0 marks a non-key column, so `id` is
        // the sole key here.
        _columnsDummy.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDummy.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDummy.put("desc", TableInfo.Column("desc", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign-key and index sets are part of the expected schema. An index added by
        // hand to an existing file would therefore make the equals check fail.
        val _foreignKeysDummy: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDummy: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDummy: TableInfo = TableInfo("dummy", _columnsDummy, _foreignKeysDummy, _indicesDummy)
        val _existingDummy: TableInfo = TableInfo.read(db, "dummy")
        // For example, a file whose `desc` column allows NULL reads back with notNull false, the
        // Column objects differ, and this returns false with the Expected/Found text.
        if (!_infoDummy.equals(_existingDummy)) {
          return RoomOpenHelper.ValidationResult(false, """
              dummy(com.minenex.cattigallery.framework.datasource.cache.model.DummyEntity).
               Expected:
              ${_infoDummy}
               Found:
              ${_existingDummy}
              """.trimIndent())
        }
        // The capacity of 7 matches the seven columns put into the map below.
        val _columnsAlbumEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsAlbumEntity.put("idAlbum", TableInfo.Column("idAlbum", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumEntity.put("nameAlbum", TableInfo.Column("nameAlbum", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumEntity.put("urlAlbum", TableInfo.Column("urlAlbum", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumEntity.put("sizeVideo", TableInfo.Column("sizeVideo", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumEntity.put("sizeImage", TableInfo.Column("sizeImage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumEntity.put("timeCreated", TableInfo.Column("timeCreated", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumEntity.put("lastModified", TableInfo.Column("lastModified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlbumEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAlbumEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAlbumEntity: TableInfo = TableInfo("AlbumEntity", _columnsAlbumEntity,
            _foreignKeysAlbumEntity, _indicesAlbumEntity)
        val _existingAlbumEntity: TableInfo = TableInfo.read(db, "AlbumEntity")
        if (!_infoAlbumEntity.equals(_existingAlbumEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              AlbumEntity(com.minenex.cattigallery.framework.datasource.cache.model.AlbumEntity).
               Expected:
              ${_infoAlbumEntity}
               Found:
              ${_existingAlbumEntity}
              """.trimIndent())
        }
        // The capacity of 13 matches the thirteen MediaEntity columns. Booleans such as isImage,
        // isHide and isFavorite are stored with INTEGER affinity.
        val _columnsMediaEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsMediaEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("idAlbum", TableInfo.Column("idAlbum", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("isImage", TableInfo.Column("isImage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("typeMedia", TableInfo.Column("typeMedia", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("pathFolderOrigin", TableInfo.Column("pathFolderOrigin", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("isHide", TableInfo.Column("isHide", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("timeCreated", TableInfo.Column("timeCreated", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("timeAddToAlbum", TableInfo.Column("timeAddToAlbum", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaEntity.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMediaEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMediaEntity: TableInfo = TableInfo("MediaEntity", _columnsMediaEntity,
            _foreignKeysMediaEntity, _indicesMediaEntity)
        val _existingMediaEntity: TableInfo = TableInfo.read(db, "MediaEntity")
        if (!_infoMediaEntity.equals(_existingMediaEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              MediaEntity(com.minenex.cattigallery.framework.datasource.cache.model.MediaEntity).
               Expected:
              ${_infoMediaEntity}
               Found:
              ${_existingMediaEntity}
              """.trimIndent())
        }
        // Reached only when all three tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ad97476763b6f0f52235a30c4e3ed828", "d72abdf8686e1e2b69cb7ce2c5d39843")
    // The file name comes from config.name. SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches exactly these three tables. No shadow or view tables are mapped, so only
   * writes to these tables trigger invalidation.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "dummy", "AlbumEntity",
        "MediaEntity")
  }

  /**
   * Must not run on the main thread, because assertNotMainThread throws there. All three DELETEs
   * share one transaction, so if any of them throws, setTransactionSuccessful is skipped and
   * endTransaction rolls every delete back.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // No foreign keys are declared, so the order of these deletes does not affect success.
      _db.execSQL("DELETE FROM `dummy`")
      _db.execSQL("DELETE FROM `AlbumEntity`")
      _db.execSQL("DELETE FROM `MediaEntity`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction sits in the finally block, so it runs on both success and failure. The FULL
      // WAL checkpoint then writes the logged changes back into the main file.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller was already inside an outer
      // transaction, inTransaction() stays true and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO type maps to an empty list, so none of them needs a type converter to be supplied.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(DummyDao::class.java, emptyList<Class<Any>>())
    _typeConvertersMap.put(AlbumDao::class.java, emptyList<Class<Any>>())
    _typeConvertersMap.put(MediaDao::class.java, emptyList<Class<Any>>())
    return _typeConvertersMap
  }

  /**
   * An empty set, because no auto-migration specs are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto-migrations; any schema change past version 1 needs migrations supplied another
   * way.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Returns the same MediaDao_Impl on every call after the first.
   */
  public override fun mediaDao(): MediaDao = _mediaDao.value

  public override fun albumDao(): AlbumDao = _albumDao.value
}
