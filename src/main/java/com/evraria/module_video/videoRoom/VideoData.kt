package com.evraria.module_video.videoRoom

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A kept video: its thumbnail url, its text and its id on the video site (bid), one row a video. */
@Entity(tableName = "table_video")
data class VideoData(
    val url: String,
    val text: String,
    @PrimaryKey
    val bid: String
)
