/*
 * Lists WordBook entries as image-and-name tiles. A tap on the entry named "新建" goes to the host's
 * click listener. Any other tap opens BasexC1WordbookDetailsActivity, passing the book's id, name
 * and image resource as extras.
 */
package com.evraria.module_main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.activity.BasexC1WordbookDetailsActivity
import com.evraria.module_main.databinding.ItemBasexC1WordbookElementBinding
import com.evraria.module_main.room.WordBook

class BasexC0WordbookAdapter : BaseRvAdapter<WordBook, ItemBasexC1WordbookElementBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemBasexC1WordbookElementBinding =
        ItemBasexC1WordbookElementBinding.inflate(from, parent, false)

    override fun bindView(
        binding: ItemBasexC1WordbookElementBinding,
        entity: WordBook,
        position: Int
    ) {
        binding.ivImage.setImageResource(entity.imageRid)
        binding.tvName.text = entity.name
        binding.llItem.setOnFastClickListener {
            // The check compares against the display name, so any book whose name is exactly "新建"
            // is also routed to the listener instead of opening its details.
            if (entity.name == "新建") {
                mItemClickListener.itemClick(it, position, entity)
            } else {
                context.startActivity(
                    Intent(
                        context,
                        BasexC1WordbookDetailsActivity::class.java
                    ).putExtra("wordbookId", entity.id)
                        .putExtra("wordbookName", entity.name)
                        .putExtra("wordbookImageRid", entity.imageRid)
                )
            }
        }
    }
}
