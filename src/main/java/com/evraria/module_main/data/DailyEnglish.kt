package com.evraria.module_main.data

/**
 * 每日一句 内容数据类
 */
data class DailyEnglish(
    val sentence_id: Int,
    val content_en: String,
    val content_zh: String
)
