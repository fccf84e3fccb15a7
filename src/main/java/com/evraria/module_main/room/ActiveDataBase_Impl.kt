/*
 * Connects ActiveDataBase to SQLite. createOpenHelper builds the helper from TABLES at version 1,
 * and its open callback stores the database in mDatabase and starts the invalidation tracker,
 * which watches the same three table names. Each DAO Impl is built on its first request and then
 * reused.
 */
package com.evraria.module_main.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import com.evraria.lib_base.utils.roomOpenHelper

/**
 * The ActiveDataBase that Room.databaseBuilder looks up by this name. Written by hand, like the DAO Impls, as no Room
 * annotation processor runs in this build.
 */
class ActiveDataBase_Impl : ActiveDataBase() {

    private val wordbookDao by lazy { WordbookDao_Impl(this) }

    private val wordDao by lazy { WordDao_Impl(this) }

    private val mapDataDao by lazy { MapDataDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration) = roomOpenHelper(config, 1, TABLES) { db ->
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES.keys.toTypedArray())

    override fun clearAllTables() = runInTransaction {
        // DELETE without WHERE empties each table but keeps it, and SQLite keeps the AUTOINCREMENT
        // counters, so new ids continue after the old ones.
        TABLES.keys.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
    }

    override fun wordbookDao(): WordbookDao = wordbookDao

    override fun wordDao(): WordDao = wordDao

    override fun mapDataDao(): MapDataDao = mapDataDao

    companion object {
        /**
         * The identity hash that roomOpenHelper derives comes from these statements. Editing any
         * of them makes it differ from the hash stored in an existing database, which Room checks
         * on every open.
         */
        private val TABLES = mapOf(
            "table_wordbook" to "CREATE TABLE IF NOT EXISTS `table_wordbook` (`imageRid` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "table_word" to "CREATE TABLE IF NOT EXISTS `table_word` (`wordBookId` INTEGER NOT NULL, " +
                    "`content_en` TEXT NOT NULL, `content_zh` TEXT NOT NULL, `isCollected` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "table_mapdata" to "CREATE TABLE IF NOT EXISTS `table_mapdata` (`mapValue` TEXT NOT NULL, " +
                    "`mapKey` TEXT NOT NULL, `mapNote` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
    }
}
