// Stand-in for the device's media store (the ContentProvider behind MediaStore's "media" authority),
// which a JVM host does not have. It serves the real image and video files found under one folder
// and answers queries (projection, selection, sort), inserts, deletes and file opens on them, and
// MediaStore.createDeleteRequest (a pending intent; the user's answer comes back as the caller's result).
// Register it under MediaStore.AUTHORITY, e.g.
// ProviderController.of(FolderMediaProvider(folder)).create(MediaStore.AUTHORITY).
package com.android.providers.media

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import java.io.File

class FolderMediaProvider @JvmOverloads constructor(private val folder: File? = null) : ContentProvider() {

    /** The folder served; by default the device's external storage. */
    val root: File get() = folder ?: Environment.getExternalStorageDirectory()

    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL(
                "CREATE TABLE files (${FileColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "${FileColumns.DATA} TEXT UNIQUE, ${FileColumns.DISPLAY_NAME} TEXT, " +
                    "${FileColumns.TITLE} TEXT, ${FileColumns.MIME_TYPE} TEXT, ${FileColumns.SIZE} INTEGER, " +
                    "${FileColumns.DATE_ADDED} INTEGER, ${FileColumns.DATE_MODIFIED} INTEGER, " +
                    "${FileColumns.DATE_TAKEN} INTEGER, ${FileColumns.BUCKET_ID} INTEGER, " +
                    "${FileColumns.BUCKET_DISPLAY_NAME} TEXT, ${FileColumns.RELATIVE_PATH} TEXT, " +
                    "${FileColumns.MEDIA_TYPE} INTEGER)"
            )
        }
    }

    override fun onCreate(): Boolean = true

    /** Brings the rows in step with the folder: new files get a row, gone files lose theirs. */
    @Synchronized
    private fun scan() {
        val found = root.walkTopDown().filter { it.isFile && mimeOf(it) != null }.associateBy { it.path }
        val known = HashSet<String>()
        db.query("files", arrayOf(FileColumns.DATA), null, null, null, null, null).use {
            while (it.moveToNext()) known.add(it.getString(0))
        }
        (known - found.keys).forEach { db.delete("files", "${FileColumns.DATA} = ?", arrayOf(it)) }
        (found.keys - known).sorted().forEach { db.insert("files", null, rowOf(found.getValue(it))) }
        found.values.forEach {
            val values = ContentValues().apply {
                put(FileColumns.SIZE, it.length())
                put(FileColumns.DATE_MODIFIED, it.lastModified() / 1000)
            }
            db.update("files", values, "${FileColumns.DATA} = ?", arrayOf(it.path))
        }
    }

    private fun rowOf(file: File): ContentValues {
        val mime = mimeOf(file)
        val parent = file.parentFile ?: root
        return ContentValues().apply {
            put(FileColumns.DATA, file.path)
            put(FileColumns.DISPLAY_NAME, file.name)
            put(FileColumns.TITLE, file.nameWithoutExtension)
            put(FileColumns.MIME_TYPE, mime)
            put(FileColumns.SIZE, file.length())
            put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
            put(FileColumns.DATE_TAKEN, file.lastModified())
            put(FileColumns.BUCKET_ID, parent.path.lowercase().hashCode().toLong())
            put(FileColumns.BUCKET_DISPLAY_NAME, parent.name)
            put(FileColumns.RELATIVE_PATH, parent.relativeTo(root).path.let { if (it.isEmpty()) "" else "$it/" })
            put(
                FileColumns.MEDIA_TYPE,
                if (mime!!.startsWith("image/")) FileColumns.MEDIA_TYPE_IMAGE else FileColumns.MEDIA_TYPE_VIDEO
            )
        }
    }

    /**
     * The rows a uri names: content://media/<volume>/images/media, .../video/media or .../file,
     * each optionally followed by an id, narrowed by the caller's selection.
     */
    private fun where(uri: Uri, selection: String?): String {
        val parts = mutableListOf<String>()
        val segments = uri.pathSegments
        // The volume segment is never read, so external and internal uris name the same rows,
        // unlike MediaStore.
        when (segments.getOrNull(1)) {
            "images" -> parts.add("${FileColumns.MEDIA_TYPE} = ${FileColumns.MEDIA_TYPE_IMAGE}")
            "video" -> parts.add("${FileColumns.MEDIA_TYPE} = ${FileColumns.MEDIA_TYPE_VIDEO}")
        }
        segments.lastOrNull()?.toLongOrNull()?.let { parts.add("${FileColumns._ID} = $it") }
        if (!selection.isNullOrBlank()) parts.add("($selection)")
        return parts.joinToString(" AND ").ifEmpty { "1" }
    }

    /** Only the media collections are served; others (thumbnails, audio, ...) are empty. */
    private fun served(uri: Uri): Boolean = uri.pathSegments.let {
        it.getOrNull(1) == "file" || (it.getOrNull(1) in setOf("images", "video") && it.getOrNull(2) == "media")
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        if (!served(uri)) return MatrixCursor(projection ?: arrayOf())
        scan()
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder)
    }

    /**
     * For a whole collection uri this gives the MIME type of its first row, or null when the
     * collection is empty; MediaStore answers a collection with a directory type such as
     * vnd.android.cursor.dir/image.
     */
    override fun getType(uri: Uri): String? = if (!served(uri)) null else
        db.query("files", arrayOf(FileColumns.MIME_TYPE), where(uri, null), null, null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null }

    /** Makes the file (DISPLAY_NAME under RELATIVE_PATH of the root) and returns its uri. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val name = values?.getAsString(FileColumns.DISPLAY_NAME)?.takeIf { served(uri) } ?: return null
        val file = File(File(root, values.getAsString(FileColumns.RELATIVE_PATH) ?: ""), name)
        file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
        scan()
        val id = db.query("files", arrayOf(FileColumns._ID), "${FileColumns.DATA} = ?", arrayOf(file.path), null, null, null)
            .use { if (it.moveToFirst()) it.getLong(0) else return null }
        val collection = uri.pathSegments.let { if (it.lastOrNull()?.toLongOrNull() != null) it.dropLast(1) else it }
        return ContentUris.withAppendedId(uri.buildUpon().path(collection.joinToString("/")).build(), id)
    }

    /** Deletes the files of the rows named, and their rows. */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        if (!served(uri)) return 0
        scan()
        var count = 0
        db.query("files", arrayOf(FileColumns.DATA), where(uri, selection), selectionArgs, null, null, null).use {
            while (it.moveToNext()) if (File(it.getString(0)).delete()) count++
        }
        scan()
        return count
    }

    /** The system's delete request: a pending intent to the confirmation; deleting is left to its answer. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
        if (method != "create_delete_request") null else Bundle().apply {
            val confirm = Intent("android.provider.action.CONFIRM_DELETE").setPackage(context!!.packageName)
            putParcelable("result", PendingIntent.getActivity(context, 0, confirm, PendingIntent.FLAG_IMMUTABLE))
        }

    /**
     * Updates change nothing and report 0 rows. MediaStore writes the new values, and a new
     * DISPLAY_NAME or RELATIVE_PATH renames or moves the file.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        if (!served(uri)) return null
        scan()
        val path = db.query("files", arrayOf(FileColumns.DATA), where(uri, null), null, null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    private fun mimeOf(file: File): String? = MIME_TYPES[file.extension.lowercase()]

    companion object {
        private val MIME_TYPES = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
            "webp" to "image/webp", "bmp" to "image/bmp", "heic" to "image/heic",
            "mp4" to "video/mp4", "3gp" to "video/3gpp", "webm" to "video/webm", "mkv" to "video/x-matroska",
            "mov" to "video/quicktime"
        )
    }
}
