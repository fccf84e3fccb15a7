/*
 * Feeds VideosEntity rows to the base adapter: getViewBinding inflates each item layout, and
 * bindView fills the cover image and message and forwards row taps to the item click listener.
 */
package com.evraria.module_video.videoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_video.databinding.ItemActiveVideoElement01Binding
import com.evraria.module_video.videoData.VideosEntity

open class ActiveVideoAdapter01 : BaseRvAdapter<VideosEntity, ItemActiveVideoElement01Binding>() {



    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemActiveVideoElement01Binding {
        // attachToRoot is false because the list container adds the row view itself; the parent is
        // passed only for its layout parameters.
        return ItemActiveVideoElement01Binding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemActiveVideoElement01Binding, entity: VideosEntity, position: Int) {
        ImageGlideUtils.glideLoad(context, entity.imageUrl, binding.sivImage)
        binding.tvText.text = entity.message
        binding.llItem.setOnFastClickListener {
            // The position passed here is the one given when this row was last bound.
            mItemClickListener.itemClick(it, position, entity)
        }

    }

}
