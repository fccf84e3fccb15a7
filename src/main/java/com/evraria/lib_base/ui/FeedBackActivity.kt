/*
 * Handles the send button, which sits behind the fast-click guard. It refuses empty text with a
 * toast; otherwise it builds a mailto intent and lets the user pick the mail app.
 */
package com.evraria.lib_base.ui

import android.content.Intent
import android.net.Uri
import com.evraria.lib_base.databinding.ActivityFeedBackBinding
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.setOnFastClickListener

/**
 * Feedback: no feedback server is named anywhere, so the text goes to the device's mail app, with the app's name as
 * the subject.
 */
class FeedBackActivity : BaseViewModelActivity<ActivityFeedBackBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityFeedBackBinding = ActivityFeedBackBinding.inflate(layoutInflater)

    override fun initView() {
        binding.btnSend.setOnFastClickListener {
            val text = binding.etContent.text.toString()
            // Only an empty string is refused; text made only of spaces is still sent.
            if (text.isEmpty()) {
                toastShort("反馈内容不能为空")
                return@setOnFastClickListener
            }
            // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mail and leaves
            // the recipient for the user to fill in.
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, applicationInfo.loadLabel(packageManager).toString())
                .putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(mail, "发送反馈"))
        }
    }
}
