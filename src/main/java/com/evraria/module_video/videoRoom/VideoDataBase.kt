package com.evraria.module_video.videoRoom

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evraria.lib_base.BaseApplication

/** The video store: the videos opened from the home tab, listed by the mine tab's collect screen. */
@Database(entities = [VideoData::class], version = 1, exportSchema = false)
abstract class VideoDataBase : RoomDatabase() {

    abstract fun videoDao(): VideoDao

    companion object {
        @Volatile
        private var INSTANCE: VideoDataBase? = null

        fun getDataBase(): VideoDataBase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(BaseApplication.getApplication(), VideoDataBase::class.java, "video.db")
                .build().also { INSTANCE = it }
        }
    }
}
