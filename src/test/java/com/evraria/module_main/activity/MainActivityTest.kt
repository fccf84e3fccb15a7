/*
 * Starts the launcher activity and taps each bottom-bar item in turn, checking after each tap that
 * the fragment container holds that tab's fragment. It then returns to the home tab and checks
 * that the page is resumed.
 */
package com.evraria.module_main.activity

import com.evraria.module_main.R
import com.evraria.module_main.fragment.BasexA0HomeFragment
import com.evraria.module_main.fragment.BasexB0ReadFragment
import com.evraria.module_main.fragment.BasexC0WordsFragment
import com.evraria.module_main.fragment.BasexD0MineFragment
import com.evraria.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherOpensHomeAndSwitchesThroughTheFourTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the container again on each call, since each tap swaps the fragment in
        // fl_container.
        fun page() = activity.supportFragmentManager.findFragmentById(R.id.fl_container)
        // Fragment swaps land on the main looper, so each check waits instead of asserting at
        // once.
        waitUntil { page() is BasexA0HomeFragment }
        activity.binding.tvTabRead.performClick()
        waitUntil { page() is BasexB0ReadFragment }
        activity.binding.tvTabWords.performClick()
        waitUntil { page() is BasexC0WordsFragment }
        activity.binding.tvTabMine.performClick()
        waitUntil { page() is BasexD0MineFragment }
        activity.binding.tvTabHome.performClick()
        waitUntil { page() is BasexA0HomeFragment }
        assertTrue(page()!!.isResumed)
    }
}
