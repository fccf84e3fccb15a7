package com.evraria.lib_base.utils

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The open helper of a hand-written Room `_Impl` database (no Room annotation processor runs in this build): it
 * creates the tables (name to create statement) on first open, and Room checks their hash on every later open.
 */
fun roomOpenHelper(
    config: DatabaseConfiguration,
    version: Int,
    tables: Map<String, String>,
    onOpen: (SupportSQLiteDatabase) -> Unit
): SupportSQLiteOpenHelper {
    val delegate = object : RoomOpenHelper.Delegate(version) {
        override fun createAllTables(db: SupportSQLiteDatabase) = tables.values.forEach(db::execSQL)

        override fun dropAllTables(db: SupportSQLiteDatabase) =
            tables.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }

        override fun onCreate(db: SupportSQLiteDatabase) {}

        override fun onOpen(db: SupportSQLiteDatabase) = onOpen(db)

        override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
    }
    val identityHash = tables.values.joinToString().hashCode().toString()
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
            .callback(RoomOpenHelper(config, delegate, identityHash)).build()
    )
}
