/*
 * Renders cover choices for a dialog: each WordbookImage's drawable resource fills ivImage, and
 * the tick view is visible only when that entry's selected flag is true. Image clicks hand the
 * position and entity to the base adapter's item click listener, so whatever handles that click
 * must change selected and rebind the row for the tick to move.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.data.WordbookImage
import com.evraria.module_main.databinding.ItemDialogBasexWordbookBinding

/**
 * 小四C1单词表弹窗封面选择的适配器
 */
class BasexWordbookDialogAdapter :
    BaseRvAdapter<WordbookImage, ItemDialogBasexWordbookBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemDialogBasexWordbookBinding {
        return ItemDialogBasexWordbookBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemDialogBasexWordbookBinding,
        entity: WordbookImage,
        position: Int
    ) {

        binding.ivImage.setImageResource(entity.imageRid)

        // Both branches set visibility because a recycled row keeps the tick state of the item it
        // last showed.
        if (entity.selected) {
            binding.ivSelected.visibility = View.VISIBLE
        } else {
            binding.ivSelected.visibility = View.GONE
        }
        binding.ivImage.setOnClickListener {
            // This adapter never changes selected; the mark only updates when the item is
            // rebound.
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
