/*
 * Implements each AlbumDao method over a RoomDatabase. Writes go through three statement adapters
 * built once in init. Reads build a RoomSQLiteQuery, bind its arguments and map cursor rows into
 * AlbumEntity. Every call runs through CoroutinesRoom.execute, so the suspend functions hand their
 * work to Room's executors. Each write wraps its adapter call in begin, setTransactionSuccessful
 * and end, so a throw rolls it back, and each read closes its cursor and releases its statement in
 * finally.
 */
package com.minenex.cattigallery.framework.datasource.cache.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.minenex.cattigallery.framework.datasource.cache.model.AlbumEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class AlbumDao_Impl(
  db: RoomDatabase
) : AlbumDao {
  /**
   * Database that every adapter and query in this class runs against; set once in init.
   */
  private val __db: RoomDatabase

  /**
   * INSERT used by addAlbum; it binds all seven columns in the order the SQL lists them.
   */
  private val __insertionAdapterOfAlbumEntity: EntityInsertionAdapter<AlbumEntity>

  /**
   * DELETE used by removeAlbum; it matches rows by idAlbum alone.
   */
  private val __deletionAdapterOfAlbumEntity: EntityDeletionOrUpdateAdapter<AlbumEntity>

  /**
   * UPDATE used by updateAlbum; it rewrites every column of the row whose idAlbum matches.
   */
  private val __updateAdapterOfAlbumEntity: EntityDeletionOrUpdateAdapter<AlbumEntity>
  init {
    this.__db = db
    // nullif(?, 0) turns a bound idAlbum of 0 into NULL, so an entity with id 0 does not store 0
    // as its key. For an INTEGER PRIMARY KEY column SQLite then picks the rowid, while id 7 is
    // stored as 7. OR ABORT makes a conflicting key throw instead of replacing the row.
    this.__insertionAdapterOfAlbumEntity = object : EntityInsertionAdapter<AlbumEntity>(db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `AlbumEntity` (`idAlbum`,`nameAlbum`,`urlAlbum`,`sizeVideo`,`sizeImage`,`timeCreated`,`lastModified`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order in createQuery. The two string
      // columns may be null, so each is bound with bindNull in that case.
      public override fun bind(statement: SupportSQLiteStatement, entity: AlbumEntity) {
        statement.bindLong(1, entity.idAlbum.toLong())
        if (entity.nameAlbum == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.nameAlbum)
        }
        if (entity.urlAlbum == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.urlAlbum)
        }
        // The Int fields are widened with toLong, while timeCreated and lastModified are bound as
        // they are.
        statement.bindLong(4, entity.sizeVideo.toLong())
        statement.bindLong(5, entity.sizeImage.toLong())
        statement.bindLong(6, entity.timeCreated)
        statement.bindLong(7, entity.lastModified)
      }
    }
    this.__deletionAdapterOfAlbumEntity = object : EntityDeletionOrUpdateAdapter<AlbumEntity>(db) {
      public override fun createQuery(): String = "DELETE FROM `AlbumEntity` WHERE `idAlbum` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: AlbumEntity) {
        // Only the key is bound, so the other fields of the passed entity have no effect on which
        // row is deleted.
        statement.bindLong(1, entity.idAlbum.toLong())
      }
    }
    this.__updateAdapterOfAlbumEntity = object : EntityDeletionOrUpdateAdapter<AlbumEntity>(db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `AlbumEntity` SET `idAlbum` = ?,`nameAlbum` = ?,`urlAlbum` = ?,`sizeVideo` = ?,`sizeImage` = ?,`timeCreated` = ?,`lastModified` = ? WHERE `idAlbum` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: AlbumEntity) {
        statement.bindLong(1, entity.idAlbum.toLong())
        if (entity.nameAlbum == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.nameAlbum)
        }
        if (entity.urlAlbum == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.urlAlbum)
        }
        statement.bindLong(4, entity.sizeVideo.toLong())
        statement.bindLong(5, entity.sizeImage.toLong())
        statement.bindLong(6, entity.timeCreated)
        statement.bindLong(7, entity.lastModified)
        // Placeholder 8 is the WHERE key, the same idAlbum bound at 1, so the row keeps its id. An
        // entity whose id matches no row changes nothing and raises no error.
        statement.bindLong(8, entity.idAlbum.toLong())
      }
    }
  }

  /**
   * The second argument, true, sends this down Room's write path. A constraint abort from the
   * insert reaches the caller as an exception.
   */
  public override suspend fun addAlbum(albumEntity: AlbumEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call(): Unit {
      // setTransactionSuccessful is reached only when insert returns, so a failed insert leaves
      // the transaction unmarked and endTransaction rolls it back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfAlbumEntity.insert(albumEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getAlbum(): List<AlbumEntity> {
    // The columns are listed explicitly with aliases, which fixes their positions at 0 through 6
    // and lets call use constant indexes instead of looking them up.
    val _sql: String = "SELECT `AlbumEntity`.`idAlbum` AS `idAlbum`, `AlbumEntity`.`nameAlbum` AS `nameAlbum`, `AlbumEntity`.`urlAlbum` AS `urlAlbum`, `AlbumEntity`.`sizeVideo` AS `sizeVideo`, `AlbumEntity`.`sizeImage` AS `sizeImage`, `AlbumEntity`.`timeCreated` AS `timeCreated`, `AlbumEntity`.`lastModified` AS `lastModified` FROM AlbumEntity"
    // Zero bound arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passed to execute so that cancelling the calling coroutine can cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<AlbumEntity>> {
      public override fun call(): List<AlbumEntity> {
        val _cursorIndexOfIdAlbum: Int = 0
        val _cursorIndexOfNameAlbum: Int = 1
        val _cursorIndexOfUrlAlbum: Int = 2
        val _cursorIndexOfSizeVideo: Int = 3
        val _cursorIndexOfSizeImage: Int = 4
        val _cursorIndexOfTimeCreated: Int = 5
        val _cursorIndexOfLastModified: Int = 6
        val _result: MutableList<AlbumEntity> = mutableListOf()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // An empty table never enters the loop and returns an empty list.
          while(_cursor.moveToNext()) {
            val _tmpIdAlbum: Int
            _tmpIdAlbum = _cursor.getInt(_cursorIndexOfIdAlbum)
            val _tmpNameAlbum: String?
            if (_cursor.isNull(_cursorIndexOfNameAlbum)) {
              _tmpNameAlbum = null
            } else {
              _tmpNameAlbum = _cursor.getString(_cursorIndexOfNameAlbum)
            }
            val _tmpUrlAlbum: String?
            if (_cursor.isNull(_cursorIndexOfUrlAlbum)) {
              _tmpUrlAlbum = null
            } else {
              _tmpUrlAlbum = _cursor.getString(_cursorIndexOfUrlAlbum)
            }
            val _tmpSizeVideo: Int
            _tmpSizeVideo = _cursor.getInt(_cursorIndexOfSizeVideo)
            val _tmpSizeImage: Int
            _tmpSizeImage = _cursor.getInt(_cursorIndexOfSizeImage)
            val _tmpTimeCreated: Long
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated)
            val _tmpLastModified: Long
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified)
            // Name and URL are passed with !!, so a row holding NULL in either column throws
            // NullPointerException and no list is returned.
            _result.add(AlbumEntity(_tmpIdAlbum,_tmpNameAlbum!!,_tmpUrlAlbum!!,_tmpSizeVideo,_tmpSizeImage,_tmpTimeCreated,_tmpLastModified))
          }
        } finally {
          // The cursor is closed before the pooled statement is released, on success and on
          // failure alike.
          _cursor.close()
          _statement.release()
        }
        return _result
      }
    })
  }

  public override suspend fun getAlbumById(id: Int): AlbumEntity? {
    val _sql: String = "SELECT * FROM AlbumEntity WHERE idAlbum = ?"
    // One argument slot, filled with id before the query is handed to execute.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AlbumEntity?> {
      public override fun call(): AlbumEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name, and a
          // missing column throws IllegalArgumentException.
          val _cursorIndexOfIdAlbum: Int = getColumnIndexOrThrow(_cursor, "idAlbum")
          val _cursorIndexOfNameAlbum: Int = getColumnIndexOrThrow(_cursor, "nameAlbum")
          val _cursorIndexOfUrlAlbum: Int = getColumnIndexOrThrow(_cursor, "urlAlbum")
          val _cursorIndexOfSizeVideo: Int = getColumnIndexOrThrow(_cursor, "sizeVideo")
          val _cursorIndexOfSizeImage: Int = getColumnIndexOrThrow(_cursor, "sizeImage")
          val _cursorIndexOfTimeCreated: Int = getColumnIndexOrThrow(_cursor, "timeCreated")
          val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
          val _result: AlbumEntity?
          if (_cursor.moveToFirst()) {
            val _tmpIdAlbum: Int
            _tmpIdAlbum = _cursor.getInt(_cursorIndexOfIdAlbum)
            val _tmpNameAlbum: String?
            if (_cursor.isNull(_cursorIndexOfNameAlbum)) {
              _tmpNameAlbum = null
            } else {
              _tmpNameAlbum = _cursor.getString(_cursorIndexOfNameAlbum)
            }
            val _tmpUrlAlbum: String?
            if (_cursor.isNull(_cursorIndexOfUrlAlbum)) {
              _tmpUrlAlbum = null
            } else {
              _tmpUrlAlbum = _cursor.getString(_cursorIndexOfUrlAlbum)
            }
            val _tmpSizeVideo: Int
            _tmpSizeVideo = _cursor.getInt(_cursorIndexOfSizeVideo)
            val _tmpSizeImage: Int
            _tmpSizeImage = _cursor.getInt(_cursorIndexOfSizeImage)
            val _tmpTimeCreated: Long
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated)
            val _tmpLastModified: Long
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified)
            // As in getAlbum, a NULL name or URL throws at this point.
            _result = AlbumEntity(_tmpIdAlbum,_tmpNameAlbum!!,_tmpUrlAlbum!!,_tmpSizeVideo,_tmpSizeImage,_tmpTimeCreated,_tmpLastModified)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getAlbumCountByName(name: String?): Int? {
    val _sql: String = "SELECT COUNT(*) FROM AlbumEntity WHERE nameAlbum = ? "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // A null name binds SQL NULL, and since nameAlbum = NULL is never true in SQL, such a call
    // counts 0 rows.
    if (name == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, name)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same transaction pattern as addAlbum. The count of deleted rows from handle is not passed back
   * to the caller.
   */
  public override suspend fun removeAlbum(albumEntity: AlbumEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call(): Unit {
      __db.beginTransaction()
      try {
        __deletionAdapterOfAlbumEntity.handle(albumEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateAlbum(albumEntity: AlbumEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call(): Unit {
      __db.beginTransaction()
      try {
        // An update that touches zero rows still commits, and the caller gets no count of matched
        // rows.
        __updateAdapterOfAlbumEntity.handle(albumEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
