package com.evraria.module_video.videoAdapter

import android.view.View
import com.evraria.module_video.videoData.VideosEntity

/** The collect screen's grid of kept videos, drawn as ActiveVideoAdapter01 draws them: a tap opens the video's page. */
class ActiveVideoAdapter06 : ActiveVideoAdapter01() {
    init {
        setOnListClickListener(object : OnListClickListener<VideosEntity> {
            override fun itemClick(view: View, position: Int, entity: VideosEntity) {
                openVideoPage(context, entity, "我的视频")
            }
        })
    }
}
