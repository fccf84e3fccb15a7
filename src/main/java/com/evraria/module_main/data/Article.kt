package com.evraria.module_main.data

/** A reading article with its image and its English and Chinese title and text. */
data class Article(
    val article_id: Int,
    val image_rid: Int,
    val title_en: String,
    val title_zh: String,
    val content_en: String,
    val content_zh: String
)
