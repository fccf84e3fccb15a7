package com.evraria.module_video.videoRoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.evraria.lib_base.model.BaseViewModel
import kotlinx.coroutines.launch

/** The video store: insert keeps a video, selectAll lists the kept ones and follows every change. */
class VideoViewModel : BaseViewModel() {

    private val videoDao by lazy { VideoDataBase.getDataBase().videoDao() }

    fun insert(video: VideoData) {
        launch(coroutineContext) {
            videoDao.insert(video.url, video.text, video.bid)
        }
    }

    fun selectAll(): LiveData<List<VideoData>> = videoDao.selectAll().asLiveData(coroutineContext)
}
