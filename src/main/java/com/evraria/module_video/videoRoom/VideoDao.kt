package com.evraria.module_video.videoRoom

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {

    /** A video opened again replaces its row, so each video is kept once. */
    @Query(value = "insert or replace into VideoData (url, text, bid) values (:url, :text, :bid)")
    fun insert(url: String, text: String, bid: String)

    @Query(value = "select * from VideoData")
    fun selectAll(): Flow<List<VideoData>>
}
