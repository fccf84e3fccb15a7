/*
 * Shows one article chosen by the "article_id" extra, with its Chinese title and body hidden
 * behind a checkbox, and splits the English body into tokens laid out in a flexbox list. The date,
 * the English title and each word token form one selection where only one can be active at a time.
 * The top-level position_key names the highlighted token, while isClickDate and isClickTitle track
 * the two header views. Choosing any target clears the others, repaints the word list through
 * notifyDataSetChanged and opens a Baidu Translate page for the chosen text. Tapping the active
 * target again only clears it.
 */
package com.evraria.module_main.activity

import android.graphics.Color
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.module_main.adapter.BasexB1WordReadAdapter
import com.evraria.module_main.data.chengciB0Articles
import com.evraria.module_main.data.position_key
import com.evraria.module_main.data.show_tips
import com.evraria.module_main.databinding.ActivityBasexB1ArticleDetailsBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** 全文沉浸阅读界面 */
class BasexB1ArticleDetailsActivity :
    BaseViewModelActivity<ActivityBasexB1ArticleDetailsBinding, BaseViewModel>() {
    /**
     * Created lazily and shared by the date, title and word listeners, which each call
     * notifyDataSetChanged so the list repaints from position_key.
     */
    private val wordAdapter by lazy { BasexB1WordReadAdapter() }
    /**
     * True while the date is highlighted, so a second tap on it only clears the highlight instead
     * of opening the browser again.
     */
    private var isClickDate = false // 是否点击了日期
    private var isClickTitle = false // 是否点击了标题

    override fun createViewModel(): BaseViewModel = BaseViewModel()
    override fun createViewBinding(): ActivityBasexB1ArticleDetailsBinding =
        ActivityBasexB1ArticleDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        // 提醒
        if (show_tips) {
            binding.rlTips.visibility = View.VISIBLE
        } else {
            binding.rlTips.visibility = View.GONE
        }
        // Setting the shared show_tips to false keeps the tip hidden when initView runs again on a
        // later opening of this screen.
        binding.ivShowTip.setOnClickListener {
            show_tips = false
            binding.rlTips.visibility = View.GONE
        }
        // 获取当前完整日期
        val currentDate = LocalDate.now()
        // With Locale.US the pattern gives the full English month name, a dot, a two-digit day, a
        // middle dot and a four-digit year.
        val dateFormatterFull = DateTimeFormatter.ofPattern("MMMM.dd · yyyy", Locale.US)
        val dateFull = currentDate.format(dateFormatterFull)
        binding.tvDate.text = dateFull
        // 获取数据
        val articleId = getInt("article_id", -1)
        val article = chengciB0Articles.find { it.article_id == articleId }
        // A missing extra gives -1, and an id with no match gives null. In both cases the screen
        // closes, and the return stops the code below from using a null article.
        if (articleId == -1 || article == null) {
            finish()
            return
        }
        binding.ivImage.setImageResource(article.image_rid)
        binding.tvTitleEn.text = article.title_en
        binding.tvTitleZh.text = article.title_zh
        binding.tvContentZh.text = article.content_zh
        // The Chinese texts start hidden, and only the fanyi checkbox shows them.
        binding.tvTitleZh.visibility = View.GONE
        binding.tvContentZh.visibility = View.GONE
        binding.cbFanyi.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvTitleZh.visibility = View.VISIBLE
                binding.tvContentZh.visibility = View.VISIBLE
            } else {
                binding.tvTitleZh.visibility = View.GONE
                binding.tvContentZh.visibility = View.GONE
            }
        }
        binding.tvDate.setOnClickListener {
            // A tap on the date first clears any selected word and the title highlight, so only
            // one target is ever marked.
            position_key = -1
            wordAdapter.notifyDataSetChanged()
            isClickTitle = false
            binding.tvTitleEn.setBackgroundColor(Color.TRANSPARENT)
            if (isClickDate) {
                binding.tvDate.setBackgroundColor(Color.TRANSPARENT)
                isClickDate = false
                return@setOnClickListener
            }
            isClickDate = true
            binding.tvDate.setBackgroundColor(Color.parseColor("#FFE4DB"))
            // The date text is appended as it is displayed, after the fragment that names the
            // language pair.
            val url = "https://fanyi.baidu.com/#en/zh/" + binding.tvDate.text.toString()
            BrowserActivity.start(this, url, true, "百度翻译")
        }
        binding.tvTitleEn.setOnClickListener {
            // This mirrors the date listener: it clears the word and date selection, and a second
            // tap on the title only removes its highlight.
            position_key = -1
            wordAdapter.notifyDataSetChanged()
            isClickDate = false
            binding.tvDate.setBackgroundColor(Color.TRANSPARENT)
            if (isClickTitle) {
                binding.tvTitleEn.setBackgroundColor(Color.TRANSPARENT)
                isClickTitle = false
                return@setOnClickListener
            }
            isClickTitle = true
            binding.tvTitleEn.setBackgroundColor(Color.parseColor("#FFE4DB"))
            val url = "https://fanyi.baidu.com/#en/zh/" + binding.tvTitleEn.text.toString()
            BrowserActivity.start(this, url, true, "百度翻译")
        }
        // 正文
        binding.rvList.layoutManager = FlexboxLayoutManager(this)
        binding.rvList.adapter = wordAdapter
        // Each match is either a run of word characters, apostrophes and hyphens between word
        // boundaries, or one non-word character. So "It's a test." yields "It's", " ", "a", " ",
        // "test", ".", and spaces and punctuation become tokens of their own.
        val pattern = """(\b[\w'-]+\b|\W)""".toRegex()
        val words = pattern.findAll(article.content_en).map { it.value }.toList()
        wordAdapter.refreshData(words.toMutableList())
        wordAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<String> {
            override fun itemClick(view: View, position: Int, entity: String) {
                isClickDate = false
                binding.tvDate.setBackgroundColor(Color.TRANSPARENT)
                isClickTitle = false
                binding.tvTitleEn.setBackgroundColor(Color.TRANSPARENT)
                // Tapping a different word moves the selection to it, and tapping the selected
                // word again sets -1, which deselects it.
                if (position_key != position) {
                    position_key = position
                    binding.tvDate.setBackgroundColor(Color.TRANSPARENT)
                    binding.tvTitleEn.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    position_key = -1
                }
                wordAdapter.notifyDataSetChanged()
                // The page opens only when this tap left the word selected, not when it deselected
                // it.
                if (position_key == position) {
                    val url = "https://fanyi.baidu.com/#en/zh/" + entity
                    BrowserActivity.start(
                        this@BasexB1ArticleDetailsActivity,
                        url,
                        true,
                        "百度翻译"
                    )
                }
            }
        })
    }

    override fun onDestroy() {
        // position_key is a top-level value that the word adapter reads. Resetting it here stops
        // the next article from opening with a stale highlighted index.
        position_key = -1
        super.onDestroy()
    }
}
