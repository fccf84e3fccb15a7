package com.evraria.module_video.videoAdapter

import android.content.Context
import android.view.View
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.module_video.videoData.VideosEntity
import com.evraria.module_video.videoData.videoViewModel
import com.evraria.module_video.videoRoom.VideoData

/** The page of a video on the site its id (shareId) belongs to. */
fun openVideoPage(context: Context, entity: VideosEntity, title: String) {
    BrowserActivity.start(context, "https://www.bilibili.com/video/${entity.shareId}", true, title)
}

/**
 * The home tab's video list, drawn as ActiveVideoAdapter01 draws it: a tap opens the video's page under title and
 * keeps the video in the video store, which the mine tab's collect screen lists.
 */
class ActiveVideoAdapter10(private val title: String) : ActiveVideoAdapter01() {
    init {
        setOnListClickListener(object : OnListClickListener<VideosEntity> {
            override fun itemClick(view: View, position: Int, entity: VideosEntity) {
                videoViewModel.insert(VideoData(entity.imageUrl, entity.message, entity.shareId))
                openVideoPage(context, entity, title)
            }
        })
    }
}
