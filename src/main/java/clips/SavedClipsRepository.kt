/*
 * Keeps saved clips in a local SQLite table with one row per file path. save, delete and isSaved
 * match rows by path. list reads rows back newest first and rebuilds each SavedClip by asking
 * CollectionRepository for its motion by the stored motion id.
 */
package clips

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import collection.CollectionRepository
import savedclip.SavedClip

/** The clips the user saved, stored on the device by file path. */
class SavedClipsRepository(context: Context) :
    SQLiteOpenHelper(context, "saved_clips.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Because path is UNIQUE, each file can have at most one row.
        db.execSQL(
            "CREATE TABLE clips (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT UNIQUE NOT NULL, " +
                "width INTEGER, height INTEGER, motion_id TEXT NOT NULL, created_at INTEGER)"
        )
    }

    /**
     * Only version 1 exists, so an upgrade has nothing to do.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * A repeated path replaces the old row rather than failing. Returns the new row id, or -1 when
     * the insert fails.
     */
    fun save(clip: SavedClip): Long = writableDatabase.insertWithOnConflict(
        "clips",
        null,
        ContentValues().apply {
            put("path", clip.path)
            put("width", clip.width)
            put("height", clip.height)
            put("motion_id", clip.motion.id)
            put("created_at", clip.createdAt)
        },
        SQLiteDatabase.CONFLICT_REPLACE,
    )

    fun delete(path: String) {
        writableDatabase.delete("clips", "path = ?", arrayOf(path))
    }

    /**
     * True when at least one row matches. The cursor is closed either way.
     */
    fun isSaved(path: String): Boolean =
        readableDatabase.rawQuery("SELECT 1 FROM clips WHERE path = ?", arrayOf(path)).use { it.moveToFirst() }

    /** The stored clips, newest first, each with its motion fetched by its stored id; a clip whose motion is gone is left out. */
    fun list(motions: CollectionRepository): List<SavedClip> =
        readableDatabase.rawQuery("SELECT id, path, width, height, motion_id, created_at FROM clips ORDER BY created_at DESC, id DESC", null).use { c ->
            (0 until c.count).mapNotNull { row ->
                c.moveToPosition(row)
                // Column 4 is motion_id in the SELECT order. The category is left null, so the
                // motion is looked up by id alone, and a failed lookup drops that row.
                motions.fetchMotion(null, c.getString(4)).getOrNull()
                    ?.let { SavedClip(c.getLong(0), c.getString(1), c.getInt(2), c.getInt(3), it, c.getLong(5)) }
            }
        }
}
