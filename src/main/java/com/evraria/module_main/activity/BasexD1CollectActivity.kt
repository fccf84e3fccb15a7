/*
 * Hosts the video list as a fragment in fl_container and has no logic of its own.
 */
package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityBasexD1CollectBinding
import com.evraria.module_main.fragment.BasexD1VideoFragment

/** My videos (mine tab, first row): the videos kept in the video store, through BasexD1VideoFragment. */
class BasexD1CollectActivity : BaseViewModelActivity<ActivityBasexD1CollectBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityBasexD1CollectBinding = ActivityBasexD1CollectBinding.inflate(layoutInflater)

    override fun initView() {
        // After a recreation such as a rotation, the fragment manager restores the fragment
        // itself; the null check stops a second copy from being placed over it.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, BasexD1VideoFragment()).commit()
        }
    }
}
