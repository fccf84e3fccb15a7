package com.evraria.module_main.data

/**
 * 每日一句 内容数据类
 */
data class DailyEnglish(
    val id: Int,
    val english: String,
    val chinese: String
)
