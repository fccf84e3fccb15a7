/*
 * Backs the video store with one table, table_video, keyed by bid. insert writes a row in a
 * transaction and replaces any row with the same bid. selectAll is a Flow that rereads the whole
 * table whenever the invalidation tracker reports a change to it.
 */
package com.evraria.module_video.videoRoom

import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import com.evraria.lib_base.utils.roomOpenHelper
import java.util.concurrent.Callable

/**
 * The VideoDataBase that Room.databaseBuilder looks up by this name, with its DAO; written by hand, as no Room
 * annotation processor runs in this build.
 */
class VideoDataBase_Impl : VideoDataBase() {

    private val videoDao = object : VideoDao {
        override fun insert(url: String, text: String, bid: String) = runInTransaction {
            compileStatement("insert or replace into table_video(url,text,bid) values(?,?,?)").use {
                it.bindString(1, url)
                it.bindString(2, text)
                it.bindString(3, bid)
                it.executeInsert()
            }
        }

        override fun selectAll() = CoroutinesRoom.createFlow(this@VideoDataBase_Impl, false, arrayOf(TABLE), Callable {
            query("select url, text, bid from table_video", null).use { cursor ->
                List(cursor.count) {
                    // Each element of List(count) moves the cursor one row on; columns are read by
                    // position, in the order the select names them.
                    cursor.moveToNext()
                    VideoData(cursor.getString(0), cursor.getString(1), cursor.getString(2))
                }
            }
        })
    }

    override fun createOpenHelper(config: DatabaseConfiguration) = roomOpenHelper(config, 1, mapOf(
        TABLE to "CREATE TABLE IF NOT EXISTS `table_video` (`url` TEXT NOT NULL, `text` TEXT NOT NULL, " +
                "`bid` TEXT NOT NULL, PRIMARY KEY(`bid`))"
    )) { db ->
        mDatabase = db
        // Without this the tracker never sees writes, and selectAll's Flow would not run again.
        internalInitInvalidationTracker(db)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, TABLE)

    /**
     * Runs in a transaction, so a failed delete leaves the table as it was.
     */
    override fun clearAllTables() = runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`") }

    override fun videoDao(): VideoDao = videoDao

    companion object {
        private const val TABLE = "table_video"
    }
}
