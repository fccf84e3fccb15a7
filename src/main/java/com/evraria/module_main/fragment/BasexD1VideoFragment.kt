/*
 * Shows every stored video in a two-column grid, or an empty-state view when there are none. Data
 * flows from the shared videoViewModel's selectAll LiveData into the observer in initView. Each
 * emission is copied into new VideosEntity objects and passed to refreshData on one lazily created
 * adapter, which is reused across emissions.
 */
package com.evraria.module_main.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.databinding.FragmentBasexD1VideoBinding
import com.evraria.module_video.videoAdapter.ActiveVideoAdapter06
import com.evraria.module_video.videoData.VideosEntity
import com.evraria.module_video.videoData.videoViewModel

class BasexD1VideoFragment :
    BaseViewModelFragment<FragmentBasexD1VideoBinding, BaseViewModel>() {
    private val videoAdapter by lazy { ActiveVideoAdapter06() }

    override fun createViewModel(): BaseViewModel =
        BaseViewModel()

    override fun createViewBinding(): FragmentBasexD1VideoBinding {
        return FragmentBasexD1VideoBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = videoAdapter
        // The observer runs on every change to the stored list, so the grid and the empty view
        // stay in step with the table.
        videoViewModel.selectAll().observe(this) {
            // Both visibilities depend on the same test, so exactly one of the empty view and the
            // list is shown at any time.
            binding.llNull.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.rvList.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            val data = it.toMutableList()
            val list = mutableListOf<VideosEntity>()
            // For an empty result no entities are built and refreshData still receives an empty
            // list, which clears any rows left from an earlier emission.
            if (data.isNotEmpty()) {
                for (i in 0..data.size - 1) {
                    list.add(
                        VideosEntity(
                            data[i].url,
                            data[i].text,
                            data[i].text,
                            data[i].bid
                        )
                    )
                }
            }
            videoAdapter.refreshData(list)
        }


    }


}
