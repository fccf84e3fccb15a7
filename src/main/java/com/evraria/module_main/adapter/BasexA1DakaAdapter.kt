/*
 * Binds one calendar cell per BasexA1DateItem and switches on type. Type 1 is a title row, type 2
 * a normal day that gets a check-in drawable when dakaDataList has a matching entry, type 3 a red
 * highlighted day, and any other type a greyed-out day. Each branch sets the cell background, and
 * the day branches also set the text colours, so a recycled view keeps nothing from its previous
 * item. Clicks on any type go to the listener set on the base adapter.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.data.BasexA1DateItem
import com.evraria.module_main.data.dakaDataList
import com.evraria.module_main.databinding.ItemBasexA1DakaElementBinding
import java.util.Locale

class BasexA1DakaAdapter : BaseRvAdapter<BasexA1DateItem, ItemBasexA1DakaElementBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemBasexA1DakaElementBinding =
        ItemBasexA1DakaElementBinding.inflate(from, parent, false)

    override fun bindView(
        binding: ItemBasexA1DakaElementBinding,
        entity: BasexA1DateItem,
        position: Int
    ) {
        if (entity.type == 1) { // 标题
            binding.llData.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            binding.sivBackground.setBackgroundColor(Color.TRANSPARENT)
            binding.tvTitle.text = entity.title
            binding.tvDay.text = ""
            binding.tvMessage.text = ""
        } else {
            binding.llData.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.tvTitle.text = ""
            binding.tvDay.text = entity.day.toString()
            binding.tvMessage.text = entity.message
            if (entity.type == 2) { // 普通
                // The transparent reset comes first, so a recycled cell that showed the check-in
                // drawable loses it when the lookup below finds nothing.
                binding.sivBackground.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDay.setTextColor(Color.BLACK)
                binding.tvMessage.setTextColor(Color.parseColor("#A19E9E"))
                // 已打卡的日期显示打卡背景
                val find = dakaDataList?.find {
                    // The key pads each field to at least two digits, so month 3 and day 5 become
                    // "03" and "05", and it is compared with each entry's mapValue. A null
                    // dakaDataList skips the lookup, leaving find null.
                    it.mapValue == String.format(
                        Locale.getDefault(),
                        "%02d-%02d-%02d",
                        entity.year,
                        entity.month,
                        entity.day
                    )
                }
                if (find != null) {
                    binding.sivBackground.setBackgroundResource(R.drawable.basex_a0_icon_yidaka)
                }
            } else if (entity.type == 3) { // 高亮
                binding.sivBackground.setBackgroundColor(Color.parseColor("#d81e06"))
                binding.tvDay.setTextColor(Color.WHITE)
                binding.tvMessage.setTextColor(Color.WHITE)
            } else { // 整体变灰
                binding.sivBackground.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDay.setTextColor(Color.parseColor("#D6D4D4"))
                binding.tvMessage.setTextColor(Color.parseColor("#D6D4D4"))
            }
        }
        binding.llItem.setOnClickListener {
            // Title rows forward clicks too, so the listener has to check the entity's type
            // itself.
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
