/*
 * Room database that keeps the WordBook, Word and MapData tables in one file at version 1 with no
 * exported schema, and exposes one DAO getter for each. getDataBase builds a single process-wide
 * instance from the application context the first time it is called and returns that same instance
 * afterwards.
 */
package com.evraria.module_main.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.evraria.lib_base.BaseApplication

@Database(
    entities = [
        WordBook::class,
        Word::class,
        MapData::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * Room uses DBTypeConverters to turn column types it cannot store directly into types it can.
 */
@TypeConverters(DBTypeConverters::class)
abstract class ActiveDataBase : RoomDatabase() {

    abstract fun wordbookDao(): WordbookDao
    abstract fun wordDao(): WordDao

    abstract fun mapDataDao(): MapDataDao


    companion object {

        private const val RoomDatabaseName: String = "basex.db"


        @Volatile
        private var INSTANCE: ActiveDataBase? = null

        //使用单例模式
        fun getDataBase(): ActiveDataBase =
            // if the INSTANCE is not null, then return it,
            // if it is, then create the database
            INSTANCE ?: synchronized(this) {
                // INSTANCE is checked again inside the lock, so two threads that both saw null
                // still build only one database.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    BaseApplication.getApplication(),
                    ActiveDataBase::class.java,
                    RoomDatabaseName
                ).build()
                INSTANCE = instance
                instance
            }

    }

}
