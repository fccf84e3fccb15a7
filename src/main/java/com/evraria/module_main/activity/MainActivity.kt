/*
 * Keeps one tab fragment in fl_container at a time. pages and tabs share the indexes 0 to 3, and a
 * tap on tab i calls showTab(i). showTab replaces the container with a new fragment from pages[i],
 * colours tab i red and colours the others grey.
 */
package com.evraria.module_main.activity

import android.graphics.Color
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityMainBinding
import com.evraria.module_main.fragment.BasexA0HomeFragment
import com.evraria.module_main.fragment.BasexB0ReadFragment
import com.evraria.module_main.fragment.BasexC0WordsFragment
import com.evraria.module_main.fragment.BasexD0MineFragment

/** The launcher: four tabs, home, read, words and mine, switched from the bar at the bottom. */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {

    /**
     * These are constructor references, so each showTab builds a fresh fragment, and tapping the
     * current tab again recreates it.
     */
    private val pages = listOf(::BasexA0HomeFragment, ::BasexB0ReadFragment, ::BasexC0WordsFragment, ::BasexD0MineFragment)

    /**
     * lazy because binding is only set in onCreate; the first read happens in initView.
     */
    private val tabs by lazy { listOf(binding.tvTabHome, binding.tvTabRead, binding.tvTabWords, binding.tvTabMine) }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { showTab(index) }
        }
        // showTab(0) runs only on a fresh start; after a recreation the fragment manager's
        // restored fragment is kept.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) showTab(0)
    }

    private fun showTab(index: Int) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, pages[index]()).commit()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) Color.parseColor("#d81e06") else Color.parseColor("#8E8C8C"))
        }
    }
}
