package com.evraria.lib_base.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebViewClient
import com.evraria.lib_base.databinding.ActivityBrowserBinding
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity

/**
 * The app's web screen: a title bar with the given title and a WebView that loads the given URL; links followed in
 * the page stay in it.
 */
class BrowserActivity : BaseViewModelActivity<ActivityBrowserBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityBrowserBinding = ActivityBrowserBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvTitle.text = getString(KEY_TITLE)
        binding.tvTitle.visibility = if (intent.getBooleanExtra(KEY_SHOW_TITLE, true)) View.VISIBLE else View.GONE
        // The translate and test pages are scripts.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(getString(KEY_URL).orEmpty())
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_SHOW_TITLE = "showTitle"
        private const val KEY_TITLE = "title"

        /** Opens url; showTitle shows the title bar with title, which is the privacy page's when not given. */
        fun start(context: Context, url: String, showTitle: Boolean, title: String = "隐私政策") {
            context.startActivity(
                Intent(context, BrowserActivity::class.java)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_SHOW_TITLE, showTitle)
                    .putExtra(KEY_TITLE, title)
            )
        }
    }
}
