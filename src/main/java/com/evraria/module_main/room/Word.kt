package com.evraria.module_main.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word of a wordbook; isCollected is 1 when starred. */
@Entity(tableName = "table_word")
data class Word(
    val wordBookId: Int,
    val content_en: String,
    val content_zh: String,
    var isCollected: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Int
)
