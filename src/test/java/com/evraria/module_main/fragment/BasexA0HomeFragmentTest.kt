/*
 * Checks the home tab: the date and daily sentence, the language switch, that the sentence depends
 * only on the date, the three shortcut tiles and the video list. Screen tests start the app with
 * launchTab. Screens that the home tab starts are built from the intent that lastStarted returns.
 */
package com.evraria.module_main.fragment

import com.evraria.awaitValue
import com.evraria.lastStarted
import com.evraria.launchTab
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.module_main.R
import com.evraria.module_main.activity.BasexA1DakaActivity
import com.evraria.module_main.data.DailyEnglish
import com.evraria.module_video.videoData.basexA0VideoList
import com.evraria.module_video.videoData.videoViewModel
import com.evraria.row
import com.evraria.start
import com.evraria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BasexA0HomeFragmentTest {

    @Test
    fun showsTodaysDateAndSentenceAndSwitchesLanguage() {
        val (_, home) = launchTab<BasexA0HomeFragment>()
        val b = home.binding
        val today = LocalDate.now()
        // The date is shown as year/month/day with zero padding, so 5 March 2026 reads 2026/03/05.
        assertEquals(String.format("%04d/%02d/%02d", today.year, today.monthValue, today.dayOfMonth), b.tvDate.text)
        val sentence = home.sentenceToday!!
        assertEquals(sentence.english, b.tvMessage.text)
        assertEquals("Daily English", b.tvCardTitle.text)
        assertEquals(R.drawable.basex_a0_icon_en, shadowOf(b.ivChangeLanguage.drawable).createdFromResId)
        // Each tap switches the title, sentence and icon together, and a second tap restores
        // English.
        b.ivChangeLanguage.performClick()
        assertEquals("每日英文", b.tvCardTitle.text)
        assertEquals(sentence.chinese, b.tvMessage.text)
        assertEquals(R.drawable.basex_a0_icon_zh, shadowOf(b.ivChangeLanguage.drawable).createdFromResId)
        b.ivChangeLanguage.performClick()
        assertEquals(sentence.english, b.tvMessage.text)
    }

    @Test
    fun sentenceIsTheSameAllDayAndChangesWithTheDate() {
        // getDailyEnglish is private, so the test reaches it by reflection with the year, month
        // and day as ints.
        val pick = BasexA0HomeFragment::class.java.getDeclaredMethod(
            "getDailyEnglish", Int::class.java, Int::class.java, Int::class.java
        ).apply { isAccessible = true }
        val home = BasexA0HomeFragment()
        fun sentence(day: LocalDate) = pick.invoke(home, day.year, day.monthValue, day.dayOfMonth) as DailyEnglish
        val start = LocalDate.of(2026, 3, 1)
        assertEquals(sentence(start), sentence(start))
        // Thirty days in a row must give more than ten different sentences, so the pick changes
        // within a month.
        assertTrue((0L until 30L).map { sentence(start.plusDays(it)) }.toSet().size > 10)
    }

    @Test
    fun shortcutsOpenPunchInVocabularyTestAndTranslator() {
        val (activity, home) = launchTab<BasexA0HomeFragment>()
        home.binding.llItem01.performClick()
        assertEquals(BasexA1DakaActivity::class.java.name, activity.lastStarted()!!.component!!.className)

        home.binding.llItem02.performClick()
        // The second tap comes at the same clock time. lastStarted takes each started intent off
        // the queue, so a null on the next call proves there was only one start.
        home.binding.llItem02.performClick()
        val test = activity.lastStarted()!!
        assertNull("a second tap at once is ignored", activity.lastStarted())
        val page = start(test, BrowserActivity::class.java)
        assertEquals("词汇量测试", page.binding.tvTitle.text)
        assertEquals("http://m.qsbdc.com/wx_word/index.php?uid=1224&mini=80&id=8###",
            shadowOf(page.binding.webView).lastLoadedUrl)

        // Moving the clock on by one second lets a tap through again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        home.binding.llItem02.performClick()
        assertEquals(test.getStringExtra("url"), activity.lastStarted()!!.getStringExtra("url"))
        home.binding.llItem03.performClick()
        val translator = start(activity.lastStarted()!!, BrowserActivity::class.java)
        assertEquals("百度翻译", translator.binding.tvTitle.text)
        assertEquals("https://fanyi.baidu.com/#en/zh/translate", shadowOf(translator.binding.webView).lastLoadedUrl)
    }

    @Test
    fun videoListOpensTheVideoPageAndKeepsTheVideo() {
        val (activity, home) = launchTab<BasexA0HomeFragment>()
        val video = basexA0VideoList[1]
        val row = home.binding.rvList.row(1)
        assertEquals(video.message, row.findViewById<android.widget.TextView>(R.id.tv_text).text)
        // The tap both opens the video page and stores the video, which the test checks through
        // the store's own LiveData.
        row.findViewById<android.view.View>(R.id.ll_item).performClick()
        val page = start(activity.lastStarted()!!, BrowserActivity::class.java)
        assertEquals("单词发音", page.binding.tvTitle.text)
        assertEquals("https://www.bilibili.com/video/${video.shareId}", shadowOf(page.binding.webView).lastLoadedUrl)
        // The store is written off the main thread, so this waits until the listed rows include
        // the video.
        val kept = videoViewModel.selectAll().awaitValue { list -> list.any { it.bid == video.shareId } }
        val row2 = kept.single { it.bid == video.shareId }
        assertEquals(video.imageUrl to video.message, row2.url to row2.text)
    }
}
