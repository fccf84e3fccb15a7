/*
 * Builds the home screen: today's date, a daily sentence chosen from the date, three shortcut
 * entries, a video list and an ad banner. initView picks the sentence into sentenceToday before
 * the first call to updateSentenceToday. That method and the language button share the isEnglish
 * flag, so every call switches the card between the English and Chinese text. onResume asks
 * CSJAdMangeHolder for a feed ad into flAdBanner each time the fragment comes back to the
 * foreground.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_user.utils.AppUsersInfoUtils
import com.evraria.module_main.R
import com.evraria.module_main.activity.BasexA1DakaActivity
import com.evraria.module_main.data.DailyEnglish
import com.evraria.module_main.data.basexA0Sentences
import com.evraria.module_main.databinding.FragmentBasexA0HomeBinding
import com.evraria.module_video.videoAdapter.ActiveVideoAdapter10
import com.evraria.module_video.videoData.basexA0VideoList
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import java.time.LocalDate
import kotlin.random.Random

class BasexA0HomeFragment : BaseViewModelFragment<FragmentBasexA0HomeBinding, BaseViewModel>() {

    /**
     * Set once in initView; a null value here makes updateSentenceToday show a failure toast
     * instead of text.
     */
    var sentenceToday: DailyEnglish? = null

    /**
     * Records which language the card is showing now. It starts false, so the first update shows
     * English and sets it to true.
     */
    private var isEnglish = false

    private val videoAdapter by lazy {
        ActiveVideoAdapter10("单词发音")
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexA0HomeBinding {
        return FragmentBasexA0HomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        val date = LocalDate.now()
        val year = date.year
        val month = date.monthValue // 1-12
        val day = date.dayOfMonth // 1-31
        // Zero-padded, so year 5, month 3, day 7 would show as 0005/03/07.
        binding.tvDate.text = String.format("%04d/%02d/%02d", year, month, day)


        // 1. 获取今日句子
        sentenceToday = getDailyEnglish(year, month, day)

        // 2. 显示到 UI
        updateSentenceToday()

        // 切换语言
        binding.ivChangeLanguage.setOnClickListener {
            // Each tap flips the card to the other language using the same cached sentence.
            updateSentenceToday()
        }

        // ---------- 三个快捷入口 ----------
        binding.llItem01.setOnFastClickListener {
            // 打卡
            requireContext().startActivity(Intent(requireContext(), BasexA1DakaActivity::class.java))
        }
        // Opens the word-count test page in the in-app browser.
        binding.llItem02.setOnFastClickListener {
            // 词汇量测试
            BrowserActivity.start(
                requireContext(),
                "http://m.qsbdc.com/wx_word/index.php?uid=1224&mini=80&id=8###", true, "词汇量测试"
            )
        }
        // Opens the translation page in the in-app browser.
        binding.llItem03.setOnFastClickListener {
            BrowserActivity.start(
                requireContext(),
                "https://fanyi.baidu.com/#en/zh/translate", true, "百度翻译"
            )
        }

        // A vertical list of the fixed basexA0VideoList entries.
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = videoAdapter
        videoAdapter.refreshData(basexA0VideoList)

    }

    /**
     * The seed packs the date into one number; for example month 3 and day 7 add 307 to year *
     * 10000. A seeded Random gives the same index for the same seed, so the sentence stays the
     * same for a whole day. nextInt throws if basexA0Sentences is empty.
     */
    private fun getDailyEnglish(
        year: Int,
        month: Int,
        day: Int
    ): DailyEnglish {
        // 用日期生成种子，同一天永远一样
        val seed = year * 10000 + month * 100 + day
        val rnd = Random(seed)
        val index = rnd.nextInt(basexA0Sentences.size)
        return basexA0Sentences[index]
    }

    /**
     * Shows the language opposite to isEnglish and then flips the flag, so repeated calls
     * alternate.
     */
    private fun updateSentenceToday() {
        if (sentenceToday == null) {
            toastShort("加载失败，请稍后再试")
            return
        }
        // 显示到 UI
        if (isEnglish) {
            // Branch taken while English is showing: it switches the card to the Chinese text.
            binding.tvCardTitle.text = "每日英文"
            binding.ivChangeLanguage.setImageResource(R.drawable.basex_a0_icon_zh)
            binding.tvMessage.text = sentenceToday!!.chinese
            isEnglish = false
        } else {
            binding.tvCardTitle.text = "Daily English"
            binding.ivChangeLanguage.setImageResource(R.drawable.basex_a0_icon_en)
            binding.tvMessage.text = sentenceToday!!.english
            isEnglish = true
        }

    }

    /**
     * Runs on every resume, so the ad is requested again each time the user returns; the VIP flag
     * is passed in with slot "1001".
     */
    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.loadInformationFlowAd(
            requireActivity(),
            binding.flAdBanner,
            "1001",
            AppUsersInfoUtils.isVip()
        )
    }

}
