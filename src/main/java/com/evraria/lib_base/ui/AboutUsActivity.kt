/*
 * Fills the shared text page with a fixed title and, on two lines, the app's label and the
 * versionName the package manager reports for its own package.
 */
package com.evraria.lib_base.ui

import com.evraria.lib_base.databinding.ActivityTextPageBinding
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity

/** About: the app's name and version, read from the package. */
class AboutUsActivity : BaseViewModelActivity<ActivityTextPageBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityTextPageBinding = ActivityTextPageBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvTitle.text = "关于我们"
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        // A null versionName would appear as the text "null" through the string template.
        binding.tvContent.text = "${applicationInfo.loadLabel(packageManager)}\n版本 $version"
    }
}
