/*
 * Shows each Word as a row that displays its English text. Tapping the text shows the Chinese text
 * in a short toast, and tapping the details icon passes the view, the row's position and the Word
 * to the item click listener the base adapter holds.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemBasexC1WordElementBinding
import com.evraria.module_main.room.Word

/**
 * 小四C1单词表适配器
 */
class BasexC1WordAdapter :
    BaseRvAdapter<Word, ItemBasexC1WordElementBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemBasexC1WordElementBinding {
        // Passing false lets the RecyclerView attach the row itself, while the parent still
        // supplies layout params.
        return ItemBasexC1WordElementBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemBasexC1WordElementBinding,
        entity: Word,
        position: Int
    ) {

        binding.tvContent.text = entity.content_en

        binding.tvContent.setOnClickListener {
            toastShort(entity.content_zh)
        }

        binding.ivDetails.setOnClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
