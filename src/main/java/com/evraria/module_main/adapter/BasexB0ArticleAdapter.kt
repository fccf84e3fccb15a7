/*
 * Binds each Article to a card showing its image, Chinese title, English body and a "read
 * yesterday" count. Tapping the card opens the full-text reading screen with the article's id.
 */
package com.evraria.module_main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.activity.BasexB1ArticleDetailsActivity
import com.evraria.module_main.data.Article
import com.evraria.module_main.databinding.ItemBasexB0ArticleElementBinding
import com.evraria.module_main.utils.getRandomNumber
import java.time.LocalDate

class BasexB0ArticleAdapter : BaseRvAdapter<Article, ItemBasexB0ArticleElementBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemBasexB0ArticleElementBinding =
        ItemBasexB0ArticleElementBinding.inflate(from, parent, false)

    override fun bindView(
        binding: ItemBasexB0ArticleElementBinding,
        entity: Article,
        position: Int
    ) {
        // The count comes from getRandomNumber, which receives today's year, the month value plus
        // one, the day of month, a fixed label, the article id and the bounds 100 and 1000.
        val watchNum = getRandomNumber(
            LocalDate.now().year,
            LocalDate.now().monthValue + 1,
            LocalDate.now().dayOfMonth,
            "昨日阅读人数",
            entity.article_id,
            100,
            1000
        )
        binding.sivImage.setImageResource(entity.image_rid)
        binding.tvTitle.text = entity.title_zh
        binding.tvContent.text = entity.content_en
        binding.tvReadCount.text = "昨日${watchNum}人阅读"
        // The details screen looks up this id in chengciB0Articles and closes itself if no article
        // matches.
        binding.rlItem.setOnFastClickListener {
            context.startActivity(
                Intent(
                    context,
                    BasexB1ArticleDetailsActivity::class.java
                ).putExtra("article_id", entity.article_id)
            )
        }
    }
}
