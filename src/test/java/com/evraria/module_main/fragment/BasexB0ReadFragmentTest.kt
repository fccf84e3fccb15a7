/*
 * Checks the read tab's article list and the article details screen. details starts the details
 * activity for one article's id, as the list does. openedUrl returns the url of a browser page the
 * screen started and takes it off Robolectric's queue of started activities, so each check sees
 * only the starts since the last check.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.evraria.lastStarted
import com.evraria.launchTab
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.module_main.R
import com.evraria.module_main.activity.BasexB1ArticleDetailsActivity
import com.evraria.module_main.data.chengciB0Articles
import com.evraria.module_main.utils.getRandomNumber
import com.evraria.row
import com.evraria.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BasexB0ReadFragmentTest {
    /**
     * The background colour of the one highlighted text, which is a word row, the date or the
     * English title.
     */
    private val highlight = Color.parseColor("#FFE4DB")

    /**
     * Null when the background is not a plain colour.
     */
    private fun View.color() = (background as? ColorDrawable)?.color

    private fun details(article: Int) = start(
        Intent().putExtra("article_id", chengciB0Articles[article].article_id), BasexB1ArticleDetailsActivity::class.java
    )

    private fun BasexB1ArticleDetailsActivity.openedUrl() =
        lastStarted()?.takeIf { it.component?.className == BrowserActivity::class.java.name }?.getStringExtra("url")

    @Test
    fun readTabListsTheArticlesAndOpensOne() {
        val (activity, read) = launchTab<BasexB0ReadFragment> { it.binding.tvTabRead }
        assertEquals(16, read.binding.rvList.adapter!!.itemCount)
        val article = chengciB0Articles[2]
        val row = read.binding.rvList.row(2)
        val today = LocalDate.now()
        // getRandomNumber is given the same date, label, article id and bounds the row uses, so
        // its result must equal the shown count.
        val count = getRandomNumber(today.year, today.monthValue + 1, today.dayOfMonth, "昨日阅读人数", article.article_id, 100, 1000)
        assertEquals(article.title_zh, row.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(article.content_en, row.findViewById<TextView>(R.id.tv_content).text)
        assertEquals("昨日${count}人阅读", row.findViewById<TextView>(R.id.tv_read_count).text)
        // Thirty-one days, with all else fixed, must give more than twenty different counts, so
        // the count follows the day.
        val days = (1..31).map { getRandomNumber(2026, 13, it, "昨日阅读人数", article.article_id, 100, 1000) }
        assertTrue("each day of a month gets its own count", days.toSet().size > 20)
        row.performClick()
        val opened = activity.lastStarted()!!
        assertEquals(BasexB1ArticleDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(article.article_id, opened.getIntExtra("article_id", -1))
    }

    @Test
    fun detailsShowTheArticleWordByWordWithTranslationsAndTips() {
        val article = chengciB0Articles[0]
        val screen = details(0)
        val b = screen.binding
        assertEquals(R.drawable.basex_b0_article_image_01, shadowOf(b.ivImage.drawable).createdFromResId)
        assertEquals(article.title_en, b.tvTitleEn.text)
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM.dd · yyyy", Locale.US)), b.tvDate.text)
        // Tokens are whole words (letters, digits, underscores, apostrophes and hyphens) and every
        // single other character, spaces and punctuation included, so each gets its own row. Each
        // row's text has one character after its token, which dropLast removes.
        val words = """(\b[\w'-]+\b|\W)""".toRegex().findAll(article.content_en).map { it.value }.toList()
        assertEquals(words, (0 until words.size).map { b.rvList.row(it).findViewById<TextView>(R.id.tv_word).text.toString().dropLast(1) })

        b.rvList.row(2).performClick()
        // A tapped word opens the translator page with the word in its url and takes the
        // highlight.
        assertEquals("https://fanyi.baidu.com/#en/zh/${words[2]}", screen.openedUrl())
        assertEquals(highlight, b.rvList.row(2).findViewById<View>(R.id.tv_word).color())
        b.tvDate.performClick()
        assertEquals("https://fanyi.baidu.com/#en/zh/${b.tvDate.text}", screen.openedUrl())
        assertEquals(highlight, b.tvDate.color())
        // Only one text holds the highlight, so tapping the date turns the word's row back to
        // white.
        assertEquals(Color.WHITE, b.rvList.row(2).findViewById<View>(R.id.tv_word).color())
        b.tvTitleEn.performClick()
        assertEquals("https://fanyi.baidu.com/#en/zh/${article.title_en}", screen.openedUrl())
        // Without the highlight the date goes transparent, unlike word rows, which go white.
        assertEquals(highlight to Color.TRANSPARENT, b.tvTitleEn.color() to b.tvDate.color())

        assertEquals(View.GONE, b.tvContentZh.visibility)
        // The check box shows the Chinese title and text together, and a second tap hides both.
        b.cbFanyi.performClick()
        assertEquals(article.content_zh, b.tvContentZh.text)
        assertEquals(View.VISIBLE to View.VISIBLE, b.tvTitleZh.visibility to b.tvContentZh.visibility)
        b.cbFanyi.performClick()
        assertEquals(View.GONE to View.GONE, b.tvTitleZh.visibility to b.tvContentZh.visibility)

        assertEquals(View.VISIBLE, b.rlTips.visibility)
        b.ivShowTip.performClick()
        assertEquals(View.GONE, b.rlTips.visibility)
        // The tips panel shows on the first article but not on the second.
        assertEquals(View.GONE, details(1).binding.rlTips.visibility)
    }

    @Test
    fun wordTapsToggleSignsDoNothingAndUnknownArticlesClose() {
        val screen = details(3)
        val list = screen.binding.rvList
        val word = list.row(0)
        word.performClick()
        assertTrue(screen.openedUrl()!!.endsWith(word.findViewById<TextView>(R.id.tv_word).text.trim().toString()))
        list.row(0).performClick()
        assertNull("a second tap clears the word and opens nothing", screen.openedUrl())
        assertEquals(Color.WHITE, list.row(0).findViewById<View>(R.id.tv_word).color())
        list.row(1).performClick() // the space after the first word
        // Tapping a separator token starts nothing.
        assertNull(screen.openedUrl())

        // An unknown id and a missing id both make the details screen finish during setup.
        for (extras in listOf(Intent().putExtra("article_id", 42), Intent())) {
            val controller = Robolectric.buildActivity(BasexB1ArticleDetailsActivity::class.java, extras).setup()
            assertTrue(controller.get().isFinishing)
        }
    }
}
