package com.evraria.lib_base.ui

import com.evraria.lib_base.databinding.ActivityTextPageBinding
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity

/** Where the app's content comes from: the sites its pages, videos and lunar data are taken from. */
class ContentProviderActivity : BaseViewModelActivity<ActivityTextPageBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityTextPageBinding = ActivityTextPageBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvTitle.text = "内容来源"
        binding.tvContent.text = "单词发音视频：哔哩哔哩（www.bilibili.com）\n" +
                "打卡日历的农历信息：天行数据农历接口（apis.tianapi.com）\n" +
                "单词与文章翻译：百度翻译（fanyi.baidu.com）\n" +
                "词汇量测试：m.qsbdc.com\n" +
                "每日一句与阅读文章随应用提供。"
    }
}
