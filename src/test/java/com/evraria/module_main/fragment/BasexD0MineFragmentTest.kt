/*
 * Robolectric tests tap each row of the mine tab and follow the screen it requests. openRow
 * launches the tab, taps one row and returns the intent the host activity recorded. start then
 * builds that screen from the same intent, so each check runs against what the row really asks
 * for. The cache test stays on the tab instead, and the video test seeds the video store directly.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evraria.lastStarted
import com.evraria.latestToast
import com.evraria.launchTab
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.ui.AboutUsActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_base.ui.ContentProviderActivity
import com.evraria.lib_base.ui.FeedBackActivity
import com.evraria.module_main.R
import com.evraria.module_main.activity.BasexD1CollectActivity
import com.evraria.module_video.videoData.videoViewModel
import com.evraria.module_video.videoRoom.VideoData
import com.evraria.module_video.videoRoom.VideoDataBase
import com.evraria.row
import com.evraria.settle
import com.evraria.start
import com.evraria.waitUntil
import com.kongzue.dialogx.dialogs.WaitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BasexD0MineFragmentTest {

    /** Taps row n of the mine tab and returns the intent of the screen it opened. */
    private fun openRow(row: (BasexD0MineFragment) -> View): Intent {
        val (activity, mine) = launchTab<BasexD0MineFragment> { it.binding.tvTabMine }
        row(mine).performClick()
        // The !! fails the test when the tapped row starts no screen.
        return activity.lastStarted()!!
    }

    @Test
    fun myVideosListsTheKeptVideosOrTheEmptyView() {
        val intent = openRow { it.binding.llItem01 }
        // Room refuses clearAllTables on the main thread, so it runs on its own thread, and join
        // waits for it before the screen is built.
        kotlin.concurrent.thread { VideoDataBase.getDataBase().clearAllTables() }.join()
        val screen = start(intent, BasexD1CollectActivity::class.java)
        // The collect screen hosts the video list fragment in fl_container.
        val page = screen.supportFragmentManager.findFragmentById(R.id.fl_container) as BasexD1VideoFragment
        waitUntil { page.binding.llNull.visibility == View.VISIBLE && page.binding.rvList.visibility == View.GONE }

        videoViewModel.insert(VideoData("http://127.0.0.1/a.jpg", "Vowels", "BV1a"))
        videoViewModel.insert(VideoData("http://127.0.0.1/b.jpg", "Consonants", "BV1b"))
        waitUntil { page.binding.rvList.adapter!!.itemCount == 2 && page.binding.llNull.visibility == View.GONE }
        val rows = (0..1).map { page.binding.rvList.row(it) }
        // Rows are picked by title because order is not asserted. Tapping Consonants opens the
        // browser on the video page ending in its BV1b value.
        val consonants = rows.single { it.findViewById<TextView>(R.id.tv_text).text == "Consonants" }
        consonants.performClick()
        assertEquals("https://www.bilibili.com/video/BV1b", screen.lastStarted()!!.getStringExtra("url"))
    }

    @Test
    fun feedbackIsRefusedWhenEmptyAndOtherwiseHandedToTheMailApp() {
        // Sending with an empty field is refused by a toast before any app is asked.
        val screen = start(openRow { it.binding.llItem02 }, FeedBackActivity::class.java)
        screen.binding.btnSend.performClick()
        assertEquals("反馈内容不能为空", latestToast())
        screen.binding.etContent.setText("More articles, please")
        settle()
        screen.binding.btnSend.performClick()
        // The started intent wraps the mail intent in EXTRA_INTENT: ACTION_SENDTO on a bare
        // mailto: with no recipient, the app name as subject and the typed text as body.
        val mail = screen.lastStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:"), mail.action to mail.data)
        assertEquals("每日英语" to "More articles, please",
            mail.getStringExtra(Intent.EXTRA_SUBJECT) to mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun clearingTheCacheShowsProgressThenDone() {
        val (activity, mine) = launchTab<BasexD0MineFragment> { it.binding.tvTabMine }
        mine.binding.llItem03.performClick()
        // Right after the tap, the wait dialog shows its message and no toast has come yet.
        assertEquals("清理中..." to true, WaitDialog.getMessage().toString() to WaitDialog.getInstance(activity).isShow)
        assertEquals(null, latestToast())
        // Advancing the main looper 1500 ms runs the delayed finish. The ?. accepts either no
        // dialog instance or one that is no longer shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("清理完成", latestToast())
        assertTrue(WaitDialog.getInstance(activity)?.isShow != true)
    }

    @Test
    fun privacyPageIsShippedAndOpenedInTheWebScreen() {
        val screen = start(openRow { it.binding.llItem04 }, BrowserActivity::class.java)
        assertEquals(AppConfigInfo.APP_PRIVACY_URL, shadowOf(screen.binding.webView).lastLoadedUrl)
        assertEquals("隐私政策", screen.binding.tvTitle.text)
        // The part of the address after android_asset/ is read from the app's assets, proving the
        // page is packaged and says data stays on the device.
        val page = screen.assets.open(AppConfigInfo.APP_PRIVACY_URL.substringAfter("android_asset/")).reader().readText()
        assertTrue(page.contains("只保存在您的设备上"))
    }

    @Test
    fun contentSourcesNameTheSites() {
        val screen = start(openRow { it.binding.llItem05 }, ContentProviderActivity::class.java)
        val text = screen.binding.tvContent.text.toString()
        // All three site names must appear in the text.
        assertTrue(listOf("bilibili.com", "apis.tianapi.com", "fanyi.baidu.com").all { it in text })
    }

    @Test
    fun aboutShowsTheAppNameAndVersion() {
        val screen = start(openRow { it.binding.llItem06 }, AboutUsActivity::class.java)
        // The app name and the version are on two lines.
        assertEquals("每日英语\n版本 1.0", screen.binding.tvContent.text)
    }
}
