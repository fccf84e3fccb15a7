/*
 * Robolectric tests drive the words tab and the wordbook details screen through their real views,
 * then check the stored books and words. Each test starts from an emptied store. It taps views,
 * fills dialogs through confirm, and waits on store queries or adapter counts rather than
 * asserting at once, since views and store change after the tap. The built-in books have fixed
 * negative ids: -2 holds collected words, -3 is the default book and -4 is the new-book tile.
 */
package com.evraria.module_main.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.awaitValue
import com.evraria.clearStore
import com.evraria.lastStarted
import com.evraria.latestToast
import com.evraria.launchTab
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.module_main.R
import com.evraria.module_main.activity.BasexC1WordbookDetailsActivity
import com.evraria.module_main.room.WordBook
import com.evraria.module_main.room.wordViewModel
import com.evraria.module_main.room.wordbookViewModel
import com.evraria.row
import com.evraria.settle
import com.evraria.shownView
import com.evraria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class BasexC0WordsFragmentTest {

    /**
     * Because the store is empty first, the books at -3 and -4 in the tab tests are seeded by the
     * tab itself, not left over from another test.
     */
    @Before
    fun emptyStore() = clearStore()

    private fun books() = wordbookViewModel.selectAll()

    /**
     * The details screen reads its book from these three extras. The controller is returned so
     * that a test can later pause, stop and destroy that screen, as the collected-book check does.
     */
    private fun bookScreen(id: Int, name: String, cover: Int) = Robolectric.buildActivity(
        BasexC1WordbookDetailsActivity::class.java,
        Intent().putExtra("wordbookId", id).putExtra("wordbookName", name).putExtra("wordbookImageRid", cover)
    ).setup()

    private fun book(id: Int, name: String, cover: Int) = bookScreen(id, name, cover).get()

    /**
     * Reads the English text of each row in adapter order, asking row() for every position up to
     * itemCount.
     */
    private fun BasexC1WordbookDetailsActivity.words() = (0 until binding.rvList.adapter!!.itemCount)
        .map { binding.rvList.row(it).findViewById<TextView>(R.id.tv_content).text.toString() }

    /** Fills the open dialog's fields and presses its confirm button; returns the toast it gave. */
    private fun android.app.Activity.confirm(vararg fields: Pair<Int, String>): String? {
        // Fields are set before the click because the dialog checks what they hold when confirmed.
        // settle lets the click's work run before the toast is read.
        for ((id, text) in fields) shownView<EditText>(id).setText(text)
        shownView<View>(R.id.btn_enter).performClick()
        settle()
        // The toast text is the only result callers check, so success and each refusal are told
        // apart by it.
        return latestToast()
    }

    private fun BasexC1WordbookDetailsActivity.addWord(en: String, zh: String): String? {
        // The add button opens the word dialog, and confirm fills its English and Chinese fields.
        binding.ivAdd.performClick()
        return confirm(R.id.et_content_en to en, R.id.et_content_zh to zh)
    }

    private fun acceptAlert() {
        // Only the positive button is pressed, so these tests cover the confirmed delete and never
        // the cancel path.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun wordsTabSeedsTheBuiltInBooksCreatesBooksSearchesAndOpensShortcuts() {
        val (activity, words) = launchTab<BasexC0WordsFragment> { it.binding.tvTabWords }
        // Sorting by id makes the check independent of query order, so -4 新建 comes before -3
        // 默认生词本.
        val seeded = books().awaitValue { list -> list.map { it.id }.containsAll(listOf(-3, -4)) }
        assertEquals(listOf(-4 to "新建", -3 to "默认生词本"), seeded.map { it.id to it.name }.sortedBy { it.first })
        val grid = words.binding.rvList
        waitUntil { grid.adapter!!.itemCount == 2 }

        // Tiles are found by name because the grid's order is not asserted.
        val newTile = (0..1).first { grid.row(it).findViewById<TextView>(R.id.tv_name).text == "新建" }
        grid.row(newTile).findViewById<View>(R.id.ll_item).performClick()
        // Index 2 in the dialog's cover list is the third cover, and the new book is expected to
        // carry basex_c0_book_03.
        activity.shownView<RecyclerView>(R.id.rv_list).row(2).findViewById<View>(R.id.iv_image).performClick()
        assertEquals("新建成功", activity.confirm(R.id.et_name to "Travel"))
        val made = books().awaitValue { list -> list.any { it.name == "Travel" } }.single { it.name == "Travel" }
        assertEquals(R.drawable.basex_c0_book_03, made.imageRid)
        // A created book gets a positive id, apart from the negative ids of the built-in books.
        assertTrue(made.id > 0)
        waitUntil { grid.adapter!!.itemCount == 3 }

        val default = (0..2).first { grid.row(it).findViewById<TextView>(R.id.tv_name).text == "默认生词本" }
        grid.row(default).findViewById<View>(R.id.ll_item).performClick()
        // 0 is only getIntExtra's fallback. The default tile must pass -3.
        assertEquals(-3, activity.lastStarted()!!.getIntExtra("wordbookId", 0))

        // An empty search field is refused with a toast and starts nothing.
        words.binding.llSearch.performClick()
        assertEquals("搜索内容不能为空", latestToast())
        words.binding.etSearch.setText("apple")
        settle()
        words.binding.llSearch.performClick()
        val search = activity.lastStarted()!!
        // The typed word is appended after the English-to-Chinese path of the translate address,
        // which opens in BrowserActivity.
        assertEquals(BrowserActivity::class.java.name to "https://fanyi.baidu.com/#en/zh/apple",
            search.component!!.className to search.getStringExtra("url"))

        // The two shortcuts open fixed books: the first opens -2 and the second opens -3.
        words.binding.llItem01.performClick()
        assertEquals(-2, activity.lastStarted()!!.getIntExtra("wordbookId", 0))
        words.binding.llItem02.performClick()
        assertEquals(-3, activity.lastStarted()!!.getIntExtra("wordbookId", 0))
    }

    @Test
    fun bookDetailsAddShowEditStarAndDeleteWords() {
        val default = book(-3, "默认生词本", R.drawable.basex_c0_book_01)
        // An empty book shows the empty view, and the built-in default book hides its edit and
        // delete buttons.
        assertEquals(View.VISIBLE, default.binding.llNull.visibility)
        assertEquals(View.GONE to View.GONE, default.binding.ivEdit.visibility to default.binding.ivDelete.visibility)
        assertEquals("添加成功", default.addWord("apple", "苹果"))
        waitUntil { default.binding.rvList.adapter!!.itemCount == 1 }
        assertEquals(listOf("apple"), default.words())
        // Tapping the word text toasts its Chinese meaning.
        default.binding.rvList.row(0).findViewById<View>(R.id.tv_content).performClick()
        assertEquals("苹果", latestToast())

        default.binding.rvList.row(0).findViewById<View>(R.id.iv_details).performClick()
        assertEquals("苹果", default.shownView<TextView>(R.id.tv_word_content_zh).text)
        val star = default.shownView<android.widget.ImageView>(R.id.iv_star)
        star.performClick()
        assertEquals("已收藏", latestToast())
        // Once the word is collected, the star's image switches to the filled icon.
        assertEquals(R.drawable.basex_c1_icon_i_like_fill, shadowOf(star.drawable).createdFromResId)
        // A second screen on the collected book lists the starred word and has no add button.
        val collectedScreen = bookScreen(-2, "收藏单词本", R.drawable.basex_c0_book_01)
        val collected = collectedScreen.get()
        waitUntil { collected.binding.rvList.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, collected.binding.ivAdd.visibility)

        collected.binding.rvList.row(0).findViewById<View>(R.id.iv_details).performClick()
        collected.shownView<View>(R.id.iv_edit).performClick()
        // Only the English field is changed. Both open screens must then show apples, so one
        // stored word backs both lists.
        assertEquals("修改成功", collected.confirm(R.id.et_content_en to "apples"))
        waitUntil { default.words() == listOf("apples") && collected.words() == listOf("apples") }
        // The collected screen is torn down, and the rest of the test works on the default screen
        // only.
        collectedScreen.pause().stop().destroy()

        default.binding.rvList.row(0).findViewById<View>(R.id.iv_details).performClick()
        default.shownView<View>(R.id.iv_search).performClick()
        assertEquals("https://fanyi.baidu.com/#en/zh/apples", default.lastStarted()!!.getStringExtra("url"))
        default.binding.rvList.row(0).findViewById<View>(R.id.iv_details).performClick()
        // A second star tap on the same word uncollects it, so the collected query must drain to
        // empty.
        default.shownView<View>(R.id.iv_star).performClick()
        assertEquals("已取消收藏", latestToast())
        wordViewModel.selectCollected().awaitValue { it.isEmpty() }

        default.binding.rvList.row(0).findViewById<View>(R.id.iv_details).performClick()
        // Delete asks for confirmation. Once accepted, the book is empty again, so the empty view
        // returns and the list hides.
        default.shownView<View>(R.id.iv_delete).performClick()
        acceptAlert()
        waitUntil { default.binding.llNull.visibility == View.VISIBLE && default.binding.rvList.visibility == View.GONE }
    }

    @Test
    fun booksAreEditedAndDeletedWithTheirWords() {
        wordbookViewModel.insert(WordBook(R.drawable.basex_c0_book_01, "Travel", -1))
        // The id is only known once the query returns the book by name, so the word is inserted
        // afterwards and tied to travel.id.
        val travel = books().awaitValue { list -> list.any { it.name == "Travel" } }.single { it.name == "Travel" }
        wordViewModel.insert(com.evraria.module_main.room.Word(travel.id, "map", "地图", 0, -1))
        val screen = book(travel.id, travel.name, travel.imageRid)
        waitUntil { screen.words() == listOf("map") }

        // A user book shows the edit button, and its dialog opens with the current name filled in.
        screen.binding.ivEdit.performClick()
        assertEquals("Travel", screen.shownView<EditText>(R.id.et_name).text.toString())
        // Picking cover index 1 and renaming must update both the on-screen title and the stored
        // row, whose cover becomes basex_c0_book_02.
        screen.shownView<RecyclerView>(R.id.rv_list).row(1).findViewById<View>(R.id.iv_image).performClick()
        assertEquals("修改成功", screen.confirm(R.id.et_name to "Trip"))
        assertEquals("Trip", screen.binding.tvTitle.text)
        books().awaitValue { list -> list.any { it.id == travel.id && it.name == "Trip" && it.imageRid == R.drawable.basex_c0_book_02 } }

        // Deleting finishes the screen and also removes the book's words, so the query by the old
        // id must reach empty.
        screen.binding.ivDelete.performClick()
        acceptAlert()
        assertTrue(screen.isFinishing)
        books().awaitValue { list -> list.none { it.id == travel.id } }
        wordViewModel.selectByWordBookId(travel.id).awaitValue { it.isEmpty() }
    }

    @Test
    fun namesAndWordsAreChecked() {
        val (activity, words) = launchTab<BasexC0WordsFragment> { it.binding.tvTabWords }
        books().awaitValue { list -> list.any { it.id == -4 } }
        val grid = words.binding.rvList
        waitUntil { grid.adapter!!.itemCount == 2 }
        (0..1).map { grid.row(it) }.first { it.findViewById<TextView>(R.id.tv_name).text == "新建" }.performClick()
        // The same dialog stays open after each refusal, so every pass refills and confirms it.
        // Eleven letters is already too long, and both an existing name and 新建 get their own
        // message.
        for ((name, message) in listOf("" to "单词本名称不能为空", "abcdefghijk" to "单词本名称太长",
                "默认生词本" to "此单词本已存在", "新建" to "请更换词本名称")) {
            assertEquals(message, activity.confirm(R.id.et_name to name))
        }
        waitUntil { true }
        // The grid still holds just the two seeded books, so no refused name was stored.
        assertEquals(2, grid.adapter!!.itemCount)

        val screen = book(-3, "默认生词本", R.drawable.basex_c0_book_01)
        screen.binding.ivAdd.performClick()
        // Word and meaning are each required. A 31-letter word and a 101-character meaning are
        // refused, so the limits lie at or below 30 and 100.
        for ((word, message) in listOf(("" to "苹果") to "单词不能为空", ("apple" to "") to "释义不能为空",
                ("a".repeat(31) to "苹果") to "单词太长", ("apple" to "果".repeat(101)) to "释义太长")) {
            assertEquals(message, screen.confirm(R.id.et_content_en to word.first, R.id.et_content_zh to word.second))
        }
        val english = screen.shownView<EditText>(R.id.et_content_en)
        // The English field drops the Chinese characters as they are set: app苹果le is kept as
        // apple.
        english.setText("app苹果le")
        assertEquals("apple", english.text.toString())
    }
}
