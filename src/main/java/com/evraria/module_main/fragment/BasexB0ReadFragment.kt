/*
 * Shows a reading screen with a vertical list of the fixed chengciB0Articles entries through
 * BasexB0ArticleAdapter. initView wires the RecyclerView once. onResume requests a feed ad into
 * flAdBanner each time the fragment returns to the foreground.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_user.utils.AppUsersInfoUtils
import com.evraria.module_main.adapter.BasexB0ArticleAdapter
import com.evraria.module_main.data.chengciB0Articles
import com.evraria.module_main.databinding.FragmentBasexB0ReadBinding
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class BasexB0ReadFragment : BaseViewModelFragment<FragmentBasexB0ReadBinding, BaseViewModel>() {

    private val articleAdapter by lazy {
        BasexB0ArticleAdapter()
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexB0ReadBinding {
        return FragmentBasexB0ReadBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {


        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = articleAdapter

        // toMutableList hands the adapter a new mutable copy rather than the shared source list.
        articleAdapter.refreshData(chengciB0Articles.toMutableList())
    }

    /**
     * Same ad flow as the home screen, but with slot "1002" and the current VIP status.
     */
    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.loadInformationFlowAd(
            requireActivity(),
            binding.flAdBanner,
            "1002",
            AppUsersInfoUtils.isVip()
        )
    }

}
