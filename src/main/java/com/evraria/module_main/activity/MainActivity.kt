package com.evraria.module_main.activity

import android.graphics.Color
import androidx.fragment.app.Fragment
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

    private val pages = listOf(::BasexA0HomeFragment, ::BasexB0ReadFragment, ::BasexC0WordsFragment, ::BasexD0MineFragment)

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        val tabs = listOf(binding.tvTabHome, binding.tvTabRead, binding.tvTabWords, binding.tvTabMine)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { showTab(index) }
        }
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) showTab(0)
    }

    private fun showTab(index: Int) {
        val page: Fragment = pages[index]()
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, page).commit()
        listOf(binding.tvTabHome, binding.tvTabRead, binding.tvTabWords, binding.tvTabMine).forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) Color.parseColor("#d81e06") else Color.parseColor("#8E8C8C"))
        }
    }
}
