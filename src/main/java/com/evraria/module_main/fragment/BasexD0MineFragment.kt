/*
 * Builds the profile tab: six rows each open a screen or run an action, and the banner ad reloads
 * on every resume with slot "1004" and the current VIP status.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.ui.AboutUsActivity
import com.evraria.lib_base.ui.BrowserActivity
import com.evraria.lib_base.ui.ContentProviderActivity
import com.evraria.lib_base.ui.FeedBackActivity
import com.evraria.lib_user.utils.AppUsersInfoUtils
import com.evraria.module_main.activity.BasexD1CollectActivity
import com.evraria.module_main.databinding.FragmentBasexD0MineBinding
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class BasexD0MineFragment  : BaseViewModelFragment<FragmentBasexD0MineBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexD0MineBinding {
        return FragmentBasexD0MineBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.apply {
            // Rows 1, 2 and 6 start activities with a plain Intent, row 5 goes through the base
            // class's startOrdinaryJump, and row 4 opens the privacy URL from AppConfigInfo in
            // BrowserActivity.
            llItem01.setOnFastClickListener {
                startActivity(Intent(requireContext(), BasexD1CollectActivity::class.java))
            }
            llItem02.setOnFastClickListener {
                startActivity(Intent(requireContext(), FeedBackActivity::class.java))
            }
            llItem03.setOnFastClickListener {
                cacheClear()
            }
            llItem04.setOnFastClickListener {
                BrowserActivity.start(requireContext(), AppConfigInfo.APP_PRIVACY_URL, true)
            }
            llItem05.setOnFastClickListener {
                startOrdinaryJump(ContentProviderActivity::class.java)
            }
            llItem06.setOnFastClickListener {
                startActivity(Intent(requireContext(), AboutUsActivity::class.java))
            }
        }
    }


    /**
     * Shows a loading dialog, then after a fixed 1500 ms hides it and toasts completion; the delay
     * is posted on a row view, so the callback runs on the main thread.
     */
    private fun cacheClear() {
        showLoadingDialog("清理中...")
        binding.llItem02.postDelayed({
            hideLoadingDialog()
            toastShort("清理完成")
        }, 1500)
    }

    /**
     * Reloading here refreshes the banner each time the tab returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.loadInformationFlowAd(
            requireActivity(),
            binding.flAdBanner,
            "1004",
            AppUsersInfoUtils.isVip()
        )
    }
}
