/*
 * Maps MediaEntity objects to and from the `MediaEntity` SQLite table through Room, as an
 * implementation of MediaDao. The init block builds three reusable statement adapters (insert,
 * delete by id, full-row update), and addMedia, removeMedia and updateMedia each run one of them
 * inside a write transaction. The four read methods bind any argument into a pooled
 * RoomSQLiteQuery, run it through CoroutinesRoom.execute with a CancellationSignal, copy each
 * cursor row into a new MediaEntity, and release the cursor and statement in a finally block.
 * Every method shares the one RoomDatabase held in `__db`, and the adapters must be assigned in
 * init before any DAO method is called.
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
import com.minenex.cattigallery.framework.datasource.cache.model.MediaEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class MediaDao_Impl(
  val __db: RoomDatabase,
) : MediaDao {
  /**
   * Builds and binds the INSERT statement for addMedia; created once in init and reused for every
   * insert.
   */
  val __insertionAdapterOfMediaEntity: EntityInsertionAdapter<MediaEntity>

  /**
   * Binds only the id for the DELETE used by removeMedia, so the other fields of the passed entity
   * have no effect on which row is removed.
   */
  val __deletionAdapterOfMediaEntity: EntityDeletionOrUpdateAdapter<MediaEntity>

  /**
   * Rewrites all thirteen columns of the row whose id matches; used by updateMedia.
   */
  val __updateAdapterOfMediaEntity: EntityDeletionOrUpdateAdapter<MediaEntity>
  /**
   * The three adapters are `val`s without initializers, so they must all be assigned here; the DAO
   * methods assume they exist.
   */
  init {
    this.__insertionAdapterOfMediaEntity = object : EntityInsertionAdapter<MediaEntity>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is not stored under
      // key 0 and the table's key rule supplies the value instead. OR ABORT means a constraint
      // clash, such as an id already in the table, throws and undoes only this statement.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `MediaEntity` (`id`,`idAlbum`,`name`,`isImage`,`typeMedia`,`uri`,`path`,`pathFolderOrigin`,`size`,`isHide`,`timeCreated`,`timeAddToAlbum`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are bound by position, so the order here must match the column list in
      // createQuery exactly: id is 1 and isFavorite is 13.
      override fun bind(statement: SupportSQLiteStatement, entity: MediaEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.idAlbum.toLong())
        // Nullable text fields are bound with bindNull when absent, because bindString does not
        // accept a null value.
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        // isImage and isFavorite are plain Ints and are stored unchanged, unlike isHide, which is
        // a Boolean.
        statement.bindLong(4, entity.isImage.toLong())
        if (entity.typeMedia == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.typeMedia)
        }
        if (entity.uri == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.uri)
        }
        if (entity.path == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.path)
        }
        if (entity.pathFolderOrigin == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.pathFolderOrigin)
        }
        // size and both time fields are already Long, so they bind without conversion.
        statement.bindLong(9, entity.size)
        // The Boolean isHide is stored as an integer, 1 for true and 0 for false; the readers turn
        // it back with `!= 0`.
        val _tmp: Int = if (entity.isHide) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.timeCreated)
        statement.bindLong(12, entity.timeAddToAlbum)
        statement.bindLong(13, entity.isFavorite.toLong())
      }
    }
    this.__deletionAdapterOfMediaEntity = object : EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      // Deletes by id alone; if no row has that id, nothing is removed and no error is raised.
      override fun createQuery(): String = "DELETE FROM `MediaEntity` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: MediaEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfMediaEntity = object : EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      // The 14th placeholder is the WHERE id, so the row is found by the entity's id and `id` is
      // set to that same value.
      override fun createQuery(): String =
          "UPDATE OR ABORT `MediaEntity` SET `id` = ?,`idAlbum` = ?,`name` = ?,`isImage` = ?,`typeMedia` = ?,`uri` = ?,`path` = ?,`pathFolderOrigin` = ?,`size` = ?,`isHide` = ?,`timeCreated` = ?,`timeAddToAlbum` = ?,`isFavorite` = ? WHERE `id` = ?"

      // Placeholders 1 to 13 follow the same order and null handling as the insert binding above.
      override fun bind(statement: SupportSQLiteStatement, entity: MediaEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.idAlbum.toLong())
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        statement.bindLong(4, entity.isImage.toLong())
        if (entity.typeMedia == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.typeMedia)
        }
        if (entity.uri == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.uri)
        }
        if (entity.path == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.path)
        }
        if (entity.pathFolderOrigin == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.pathFolderOrigin)
        }
        statement.bindLong(9, entity.size)
        val _tmp: Int = if (entity.isHide) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.timeCreated)
        statement.bindLong(12, entity.timeAddToAlbum)
        statement.bindLong(13, entity.isFavorite.toLong())
        // Binds the id a second time, this time for the WHERE clause; if no row has that id, the
        // update changes nothing and does not fail.
        statement.bindLong(14, entity.id.toLong())
      }
    }
  }

  /**
   * Inserts a single entity; a duplicate key or another constraint failure throws out of this
   * suspend call.
   */
  override suspend fun addMedia(mediaEntity: MediaEntity) {
    // The `true` flag makes Room run the block as a transaction on its write executor, so the
    // caller's thread is not blocked.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        // The insert runs inside an explicit transaction; if it throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the work back.
        __db.beginTransaction()
        try {
          __insertionAdapterOfMediaEntity.insert(mediaEntity)
          __db.setTransactionSuccessful()
        } finally {
          // endTransaction in finally always closes the transaction, committing only when
          // setTransactionSuccessful was reached.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns every row in the table, in whatever order SQLite yields them, since the query has no
   * ORDER BY; an empty table gives an empty list.
   */
  override suspend fun getMedia(): List<MediaEntity> {
    // Columns are listed explicitly in a fixed order, so the loop below can read them by position
    // (0 for id through 12 for isFavorite) without looking up names.
    val _sql: String = "SELECT `MediaEntity`.`id` AS `id`, `MediaEntity`.`idAlbum` AS `idAlbum`, `MediaEntity`.`name` AS `name`, `MediaEntity`.`isImage` AS `isImage`, `MediaEntity`.`typeMedia` AS `typeMedia`, `MediaEntity`.`uri` AS `uri`, `MediaEntity`.`path` AS `path`, `MediaEntity`.`pathFolderOrigin` AS `pathFolderOrigin`, `MediaEntity`.`size` AS `size`, `MediaEntity`.`isHide` AS `isHide`, `MediaEntity`.`timeCreated` AS `timeCreated`, `MediaEntity`.`timeAddToAlbum` AS `timeAddToAlbum`, `MediaEntity`.`isFavorite` AS `isFavorite` FROM MediaEntity"
    // Takes a statement with zero bind arguments from Room's pool; it must be returned with
    // release() once reading is done.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passed to Room so that cancelling the calling coroutine can also cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The `false` flag means this read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<MediaEntity>> {
      override fun call(): List<MediaEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getCount sizes the list up front, so adding the rows does not force the list to grow.
          val _result: MutableList<MediaEntity> = ArrayList<MediaEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: MediaEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(0)
            val _tmpIdAlbum: Int
            _tmpIdAlbum = _cursor.getInt(1)
            val _tmpName: String?
            if (_cursor.isNull(2)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(2)
            }
            val _tmpIsImage: Int
            _tmpIsImage = _cursor.getInt(3)
            val _tmpTypeMedia: String?
            if (_cursor.isNull(4)) {
              _tmpTypeMedia = null
            } else {
              _tmpTypeMedia = _cursor.getString(4)
            }
            val _tmpUri: String?
            if (_cursor.isNull(5)) {
              _tmpUri = null
            } else {
              _tmpUri = _cursor.getString(5)
            }
            val _tmpPath: String?
            if (_cursor.isNull(6)) {
              _tmpPath = null
            } else {
              _tmpPath = _cursor.getString(6)
            }
            val _tmpPathFolderOrigin: String?
            if (_cursor.isNull(7)) {
              _tmpPathFolderOrigin = null
            } else {
              _tmpPathFolderOrigin = _cursor.getString(7)
            }
            val _tmpSize: Long
            _tmpSize = _cursor.getLong(8)
            val _tmpIsHide: Boolean
            val _tmp: Int
            // isHide is read as an Int and any non-zero value becomes true, so a stored 2 also
            // reads as hidden.
            _tmp = _cursor.getInt(9)
            _tmpIsHide = _tmp != 0
            val _tmpTimeCreated: Long
            _tmpTimeCreated = _cursor.getLong(10)
            val _tmpTimeAddToAlbum: Long
            _tmpTimeAddToAlbum = _cursor.getLong(11)
            val _tmpIsFavorite: Int
            _tmpIsFavorite = _cursor.getInt(12)
            // The five text columns are forced non-null with `!!`, so a row with NULL in name,
            // typeMedia, uri, path or pathFolderOrigin throws NullPointerException and the whole
            // read fails rather than skipping that row.
            _item = MediaEntity(_tmpId,_tmpIdAlbum,_tmpName!!,_tmpIsImage,_tmpTypeMedia!!,_tmpUri!!,_tmpPath!!,_tmpPathFolderOrigin!!,_tmpSize,_tmpIsHide,_tmpTimeCreated,_tmpTimeAddToAlbum,_tmpIsFavorite)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed before the pooled statement is released, on both normal return
          // and exception.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the row with the given id, or null when no row matches.
   */
  override suspend fun getMediaById(id: Int): MediaEntity? {
    // SELECT * leaves column order up to the table, so the indexes are looked up by name below
    // rather than assumed.
    val _sql: String = "SELECT * FROM MediaEntity WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Room runs the block off the caller's thread and cancels the query through the signal if the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<MediaEntity?> {
      override fun call(): MediaEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow throws if a named column is missing from the result, which stops
          // a schema mismatch from being read silently.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdAlbum: Int = getColumnIndexOrThrow(_cursor, "idAlbum")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsImage: Int = getColumnIndexOrThrow(_cursor, "isImage")
          val _cursorIndexOfTypeMedia: Int = getColumnIndexOrThrow(_cursor, "typeMedia")
          val _cursorIndexOfUri: Int = getColumnIndexOrThrow(_cursor, "uri")
          val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
          val _cursorIndexOfPathFolderOrigin: Int = getColumnIndexOrThrow(_cursor, "pathFolderOrigin")
          val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
          val _cursorIndexOfIsHide: Int = getColumnIndexOrThrow(_cursor, "isHide")
          val _cursorIndexOfTimeCreated: Int = getColumnIndexOrThrow(_cursor, "timeCreated")
          val _cursorIndexOfTimeAddToAlbum: Int = getColumnIndexOrThrow(_cursor, "timeAddToAlbum")
          val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
          val _result: MediaEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpIdAlbum: Int
            _tmpIdAlbum = _cursor.getInt(_cursorIndexOfIdAlbum)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpIsImage: Int
            _tmpIsImage = _cursor.getInt(_cursorIndexOfIsImage)
            val _tmpTypeMedia: String?
            if (_cursor.isNull(_cursorIndexOfTypeMedia)) {
              _tmpTypeMedia = null
            } else {
              _tmpTypeMedia = _cursor.getString(_cursorIndexOfTypeMedia)
            }
            val _tmpUri: String?
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri)
            }
            val _tmpPath: String?
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath)
            }
            val _tmpPathFolderOrigin: String?
            if (_cursor.isNull(_cursorIndexOfPathFolderOrigin)) {
              _tmpPathFolderOrigin = null
            } else {
              _tmpPathFolderOrigin = _cursor.getString(_cursorIndexOfPathFolderOrigin)
            }
            val _tmpSize: Long
            _tmpSize = _cursor.getLong(_cursorIndexOfSize)
            val _tmpIsHide: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsHide)
            _tmpIsHide = _tmp != 0
            val _tmpTimeCreated: Long
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated)
            val _tmpTimeAddToAlbum: Long
            _tmpTimeAddToAlbum = _cursor.getLong(_cursorIndexOfTimeAddToAlbum)
            val _tmpIsFavorite: Int
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite)
            // The same `!!` rule applies as in getMedia: a NULL text column throws instead of
            // returning null.
            _result = MediaEntity(_tmpId,_tmpIdAlbum,_tmpName!!,_tmpIsImage,_tmpTypeMedia!!,_tmpUri!!,_tmpPath!!,_tmpPathFolderOrigin!!,_tmpSize,_tmpIsHide,_tmpTimeCreated,_tmpTimeAddToAlbum,_tmpIsFavorite)
          } else {
            // An empty result gives null, which is how callers learn that no such id exists.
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
   * Returns all rows whose idAlbum equals the argument; an album with no media gives an empty
   * list.
   */
  override suspend fun getMediaByIdAlbum(idAlbum: Int): List<MediaEntity> {
    // As with getMediaById, SELECT * is used, so the column positions are resolved by name for
    // this cursor.
    val _sql: String = "SELECT * FROM MediaEntity WHERE idAlbum = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, idAlbum.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<MediaEntity>> {
      override fun call(): List<MediaEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdAlbum: Int = getColumnIndexOrThrow(_cursor, "idAlbum")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsImage: Int = getColumnIndexOrThrow(_cursor, "isImage")
          val _cursorIndexOfTypeMedia: Int = getColumnIndexOrThrow(_cursor, "typeMedia")
          val _cursorIndexOfUri: Int = getColumnIndexOrThrow(_cursor, "uri")
          val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
          val _cursorIndexOfPathFolderOrigin: Int = getColumnIndexOrThrow(_cursor, "pathFolderOrigin")
          val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
          val _cursorIndexOfIsHide: Int = getColumnIndexOrThrow(_cursor, "isHide")
          val _cursorIndexOfTimeCreated: Int = getColumnIndexOrThrow(_cursor, "timeCreated")
          val _cursorIndexOfTimeAddToAlbum: Int = getColumnIndexOrThrow(_cursor, "timeAddToAlbum")
          val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
          // The list is sized from the match count, and each matching row is mapped the same way
          // as in getMediaById.
          val _result: MutableList<MediaEntity> = ArrayList<MediaEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: MediaEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpIdAlbum: Int
            _tmpIdAlbum = _cursor.getInt(_cursorIndexOfIdAlbum)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpIsImage: Int
            _tmpIsImage = _cursor.getInt(_cursorIndexOfIsImage)
            val _tmpTypeMedia: String?
            if (_cursor.isNull(_cursorIndexOfTypeMedia)) {
              _tmpTypeMedia = null
            } else {
              _tmpTypeMedia = _cursor.getString(_cursorIndexOfTypeMedia)
            }
            val _tmpUri: String?
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri)
            }
            val _tmpPath: String?
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath)
            }
            val _tmpPathFolderOrigin: String?
            if (_cursor.isNull(_cursorIndexOfPathFolderOrigin)) {
              _tmpPathFolderOrigin = null
            } else {
              _tmpPathFolderOrigin = _cursor.getString(_cursorIndexOfPathFolderOrigin)
            }
            val _tmpSize: Long
            _tmpSize = _cursor.getLong(_cursorIndexOfSize)
            val _tmpIsHide: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsHide)
            _tmpIsHide = _tmp != 0
            val _tmpTimeCreated: Long
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated)
            val _tmpTimeAddToAlbum: Long
            _tmpTimeAddToAlbum = _cursor.getLong(_cursorIndexOfTimeAddToAlbum)
            val _tmpIsFavorite: Int
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite)
            // Each row is checked separately, so a single row with a NULL text column fails the
            // whole list.
            _item = MediaEntity(_tmpId,_tmpIdAlbum,_tmpName!!,_tmpIsImage,_tmpTypeMedia!!,_tmpUri!!,_tmpPath!!,_tmpPathFolderOrigin!!,_tmpSize,_tmpIsHide,_tmpTimeCreated,_tmpTimeAddToAlbum,_tmpIsFavorite)
            _result.add(_item)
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
   * Returns rows whose isFavorite is exactly 1; for example, a row storing 2 does not match here,
   * although the field is an Int.
   */
  override suspend fun getMediaFavorite(): List<MediaEntity> {
    // The explicit column order matches getMedia, so the same fixed positions 0 to 12 apply below.
    val _sql: String = "SELECT `MediaEntity`.`id` AS `id`, `MediaEntity`.`idAlbum` AS `idAlbum`, `MediaEntity`.`name` AS `name`, `MediaEntity`.`isImage` AS `isImage`, `MediaEntity`.`typeMedia` AS `typeMedia`, `MediaEntity`.`uri` AS `uri`, `MediaEntity`.`path` AS `path`, `MediaEntity`.`pathFolderOrigin` AS `pathFolderOrigin`, `MediaEntity`.`size` AS `size`, `MediaEntity`.`isHide` AS `isHide`, `MediaEntity`.`timeCreated` AS `timeCreated`, `MediaEntity`.`timeAddToAlbum` AS `timeAddToAlbum`, `MediaEntity`.`isFavorite` AS `isFavorite` FROM MediaEntity WHERE isFavorite = 1 "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<MediaEntity>> {
      override fun call(): List<MediaEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // The cursor holds only the filtered rows, so the list's starting capacity counts
          // favourites only.
          val _result: MutableList<MediaEntity> = ArrayList<MediaEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: MediaEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(0)
            val _tmpIdAlbum: Int
            _tmpIdAlbum = _cursor.getInt(1)
            val _tmpName: String?
            if (_cursor.isNull(2)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(2)
            }
            val _tmpIsImage: Int
            _tmpIsImage = _cursor.getInt(3)
            val _tmpTypeMedia: String?
            if (_cursor.isNull(4)) {
              _tmpTypeMedia = null
            } else {
              _tmpTypeMedia = _cursor.getString(4)
            }
            val _tmpUri: String?
            if (_cursor.isNull(5)) {
              _tmpUri = null
            } else {
              _tmpUri = _cursor.getString(5)
            }
            val _tmpPath: String?
            if (_cursor.isNull(6)) {
              _tmpPath = null
            } else {
              _tmpPath = _cursor.getString(6)
            }
            val _tmpPathFolderOrigin: String?
            if (_cursor.isNull(7)) {
              _tmpPathFolderOrigin = null
            } else {
              _tmpPathFolderOrigin = _cursor.getString(7)
            }
            val _tmpSize: Long
            _tmpSize = _cursor.getLong(8)
            val _tmpIsHide: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(9)
            _tmpIsHide = _tmp != 0
            val _tmpTimeCreated: Long
            _tmpTimeCreated = _cursor.getLong(10)
            val _tmpTimeAddToAlbum: Long
            _tmpTimeAddToAlbum = _cursor.getLong(11)
            val _tmpIsFavorite: Int
            _tmpIsFavorite = _cursor.getInt(12)
            _item = MediaEntity(_tmpId,_tmpIdAlbum,_tmpName!!,_tmpIsImage,_tmpTypeMedia!!,_tmpUri!!,_tmpPath!!,_tmpPathFolderOrigin!!,_tmpSize,_tmpIsHide,_tmpTimeCreated,_tmpTimeAddToAlbum,_tmpIsFavorite)
            _result.add(_item)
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
   * Removes the row whose id matches the entity; the other fields of the passed entity are not
   * compared.
   */
  override suspend fun removeMedia(mediaEntity: MediaEntity) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          // handle runs the delete and returns how many rows it affected, but that count is
          // dropped, so a missing id ends quietly.
          __deletionAdapterOfMediaEntity.handle(mediaEntity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Overwrites every stored column of the row with the entity's id using the values held in the
   * entity.
   */
  override suspend fun updateMedia(mediaEntity: MediaEntity) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          // A constraint failure during the update aborts it, the successful flag is never set,
          // and endTransaction rolls back.
          __updateAdapterOfMediaEntity.handle(mediaEntity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }
}
