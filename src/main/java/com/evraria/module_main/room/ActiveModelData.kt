package com.evraria.module_main.room

import com.evraria.module_video.videoData.videoViewModel
import com.evraria.module_video.videoRoom.VideoViewModel

/**
 * Shared instances, created once when this file is first accessed.
 */
val mapdataViewModel= MapDataViewModel()

val wordbookViewModel= WordbookViewModel()

val wordViewModel = WordViewModel()

val temp: VideoViewModel = videoViewModel
