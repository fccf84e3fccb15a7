/*
 * Renders each text token as one cell and appends a space after it. A cell is tinted when its
 * position equals the top-level position_key, which the reading screen changes before calling
 * notifyDataSetChanged.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.data.position_key
import com.evraria.module_main.databinding.ItemBasexB1WordReadElementBinding

class BasexB1WordReadAdapter : BaseRvAdapter<String, ItemBasexB1WordReadElementBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemBasexB1WordReadElementBinding =
        ItemBasexB1WordReadElementBinding.inflate(from, parent, false)

    override fun bindView(
        binding: ItemBasexB1WordReadElementBinding,
        entity: String,
        position: Int
    ) {
        binding.tvWord.text = entity + " "
        if (position_key != position){
            binding.tvWord.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvWord.setBackgroundColor(Color.parseColor("#FFE4DB"))
        }
        binding.llItem.setOnClickListener {
            // Only tokens containing an ASCII letter pass clicks on, so spaces and punctuation can
            // never become the selected position.
            if (Regex(".*[a-zA-Z].*").matches(entity)) {
                mItemClickListener.itemClick(it, position, entity)
            }
        }
    }
}
