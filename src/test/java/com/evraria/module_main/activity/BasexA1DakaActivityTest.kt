/*
 * Checks the check-in calendar screen against a local lunar API server and an emptied store.
 * dataList holds seven weekday headers, Sunday first, followed by whole weeks, with greyed days
 * (type 4) from the months around; the selected day is the one cell of type 3. Days are picked
 * through the date dialog, the year and month lists, grid taps and the back-to-today card. Each
 * check waits for the screen's date text, because a month change waits for the API's answer.
 */
package com.evraria.module_main.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.evraria.latestToast
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.R
import com.evraria.module_main.data.dakaDataList
import com.evraria.clearStore
import com.evraria.module_main.room.mapdataViewModel
import com.evraria.row
import com.evraria.waitUntil
import com.sun.net.httpserver.HttpServer
import lunarapi.LunarApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BasexA1DakaActivityTest {
    private lateinit var server: HttpServer
    private val today = LocalDate.now()

    @Before
    fun startLunarApi() {
        // Port 0 lets the system choose a free port, and the base url property points the app's
        // network client at that port.
        server = LunarApiServer.start(0)
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
        // Each test starts with no check-ins, so the count starts at 0.
        clearStore()
    }

    @After
    fun stopLunarApi() {
        System.clearProperty(RetrofitUtils.BASE_URL_PROPERTY)
        server.stop(0)
    }

    private fun open() = Robolectric.buildActivity(BasexA1DakaActivity::class.java).setup().get()

    private fun BasexA1DakaActivity.selected() = dataList.single { it.type == 3 }

    private fun BasexA1DakaActivity.tap(position: Int) = binding.rvList.row(position).performClick()

    private fun BasexA1DakaActivity.pickDate(date: LocalDate) {
        binding.tvDay.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The date picker counts months from 0, so February is 1.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close, so the next step does not act on it.
        waitUntil { !dialog.isShowing }
    }

    /**
     * Joins the texts of the visible status labels; one label is expected to be visible at a time.
     */
    private fun BasexA1DakaActivity.shown(): String =
        listOf(binding.tvDakaLijidaka, binding.tvDakaYidaka, binding.tvDakaWeidaka, binding.tvDakaShijianhaimeidao)
            .filter { it.visibility == View.VISIBLE }.joinToString { it.text }

    @Test
    fun monthGridSelectsDaysMovesMonthsAndGoesBackToToday() {
        val activity = open()
        val grid = activity.dataList
        assertEquals(listOf("日", "一", "二", "三", "四", "五", "六"), grid.take(7).map { it.title })
        assertEquals(0, grid.size % 7)
        // Counts the days before the 1st in a Sunday-first grid. dayOfWeek runs from Monday 1 to
        // Sunday 7, so % 7 gives 0 for Sunday and 5 for Friday, and day d sits at index 7 + lead +
        // d - 1.
        val lead = today.withDayOfMonth(1).dayOfWeek.value % 7
        assertTrue(grid.drop(7).take(lead).all { it.type == 4 && it.month == today.minusMonths(1).monthValue })
        assertEquals(today.dayOfMonth, activity.selected().day)
        assertEquals(View.GONE, activity.binding.cvCardNow.visibility)
        // Picks a day of this month that is not today.
        val other = if (today.dayOfMonth == 1) 2 else 1
        activity.tap(7 + lead + other - 1)
        assertEquals(other, activity.selected().day)
        // Once today is no longer selected it keeps its own type, 2, and the back-to-today card
        // appears.
        assertEquals(2, grid[7 + lead + today.dayOfMonth - 1].type)
        assertEquals(View.VISIBLE, activity.binding.cvCardNow.visibility)

        activity.binding.tvYear.performClick()
        // The index assumes the year list begins at 1971, so item 59 is 2030; month items count
        // from 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2030 - 1971)
        activity.binding.tvMonth.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5 - 1)
        waitUntil { activity.binding.tvDate.text == "2030年5月" }
        assertEquals(LocalDate.of(2030, 5, 1), activity.selected().let { LocalDate.of(it.year, it.month, it.day) })

        activity.pickDate(LocalDate.of(2024, 2, 10))
        waitUntil { activity.binding.tvDate.text == "2024年2月" }
        assertEquals(10 to "正月", activity.selected().let { it.day to it.message }) // the first lunar day shows its month

        activity.tap(activity.dataList.size - 1) // a greyed day of March
        waitUntil { activity.binding.tvDate.text == "2024年3月" }
        assertTrue(activity.dataList.drop(7).single { it.type == 3 }.month == 3)

        activity.binding.cvCardNow.performClick()
        waitUntil { activity.binding.tvDate.text == "${today.year}年${today.monthValue}月" }
        assertEquals(today.dayOfMonth, activity.selected().day)
        assertEquals(View.GONE, activity.binding.cvCardNow.visibility)
    }

    @Test
    fun headerShowsWeekAndTheYearsGanzhiAndZodiacFromTheLunarApi() {
        val activity = open()
        activity.pickDate(LocalDate.of(2024, 2, 10))
        waitUntil { activity.binding.tvDate.text == "2024年2月" }
        // 10 Feb 2024 falls in week 6, and the API's answer for the year supplies the stem-branch
        // and zodiac text.
        assertEquals("第6周  甲辰龙年", activity.binding.tvMessage.text)

        // With the API gone, the month change fails with a toast and the screen stays on February.
        server.stop(0)
        activity.pickDate(LocalDate.of(2024, 3, 10))
        waitUntil { latestToast() != null }
        assertEquals("2024年2月", activity.binding.tvDate.text)
    }

    @Test
    fun weekNumberAndGridEdgesFollowTheirRules() {
        val activity = open()
        // 1 Jan 2026 is a Thursday: week 1 is its week, from Monday 29 Dec. 1 Jan 2021 is a Friday: week 1 starts Monday 4 Jan.
        assertEquals(listOf(1, 1, 2, 2), listOf(1, 4, 5, 8).map { activity.getWeekNumberOfYear(2026, 1, it) })
        assertEquals(listOf(1, 2), listOf(4, 11).map { activity.getWeekNumberOfYear(2021, 1, it) })
        // The expected numbers follow ISO 8601 weeks: 2026 begins on a Thursday, so 31 Dec 2026
        // falls in week 53.
        assertEquals(53, activity.getWeekNumberOfYear(2026, 12, 31))

        activity.pickDate(LocalDate.of(2026, 2, 10)) // 1 Feb 2026 is a Sunday: no leading days
        assertEquals(Triple(2026, 2, 1), activity.dataList[7].let { Triple(it.year, it.month, it.day) })
        activity.pickDate(LocalDate.of(2027, 1, 15)) // the year before leads, the tail is February
        val lead = activity.dataList.drop(7).takeWhile { it.type == 4 }
        // 1 Jan 2027 is a Friday, so five December days lead, ending on the 31st.
        assertEquals(LocalDate.of(2027, 1, 1).dayOfWeek.value % 7, lead.size)
        assertTrue(lead.all { it.year == 2026 && it.month == 12 } && lead.last().day == 31)
        activity.pickDate(LocalDate.of(2026, 12, 15)) // the year after trails
        assertTrue(activity.dataList.last().let { it.type == 4 && it.year == 2027 && it.month == 1 })
    }

    @Test
    fun checkInStoresTodayAndTheCountAndMarkFollow() {
        val activity = open()
        activity.pickDate(today.minusDays(1)) // a day shown before must not answer for today later
        waitUntil { activity.shown() == "未打卡" }
        activity.binding.cvCardNow.performClick()
        // Back on today, the label offers check-in and the count still reads 0.
        waitUntil { activity.shown() == "立即打卡" && activity.binding.tvDakaCount.text == "||已打卡0天" }
        activity.binding.tvDakaLijidaka.performClick()
        waitUntil { activity.binding.tvDakaCount.text == "||已打卡1天" }
        // The store answers on another thread; the sleep and the extra looper pass let the status
        // label catch up after the count.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals("已打卡", activity.shown())

        val lead = today.withDayOfMonth(1).dayOfWeek.value % 7
        val other = if (today.dayOfMonth == 1) 2 else 1
        activity.tap(7 + lead + other - 1)
        // An earlier day shows as not checked in. When today is the 1st, the other day is the 2nd,
        // which is still to come.
        waitUntil { activity.shown() == if (other < today.dayOfMonth) "未打卡" else "时间还没到" }
        val todayCell = activity.binding.rvList.row(7 + lead + today.dayOfMonth - 1)
        // Today's cell background must be the checked-in icon.
        assertEquals(R.drawable.basex_a0_icon_yidaka,
            shadowOf(todayCell.findViewById<View>(R.id.siv_background).background).createdFromResId)
    }

    @Test
    fun gridDrawsWithoutTheStoreAndMarksCheckInsOnceItAnswers() {
        val activity = open()
        val day = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)
        val position = 7 + today.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        activity.binding.rvList.row(position)
        dakaDataList = null // as in a new process, before the store has answered
        // Redraws every cell with no check-in data; the wait shows that layout finishes without
        // it.
        activity.binding.rvList.adapter!!.notifyDataSetChanged()
        waitUntil { !activity.binding.rvList.isLayoutRequested }

        // The key is the day's date with a two-digit month and day, such as 2026-03-01.
        mapdataViewModel.insert(String.format("%02d-%02d-%02d", day.year, day.monthValue, day.dayOfMonth), "已打卡", "打卡")
        waitUntil {
            val cell = activity.binding.rvList.row(position).findViewById<View>(R.id.siv_background)
            shadowOf(cell.background)?.createdFromResId == R.drawable.basex_a0_icon_yidaka
        }
        // The check-in count also follows the store.
        assertEquals("||已打卡1天", activity.binding.tvDakaCount.text)
    }
}
