package com.evraria.module_main.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A wordbook: its cover image, its name and its id (-3 the default book, -4 the "新建" tile). */
@Entity(tableName = "table_wordbook")
data class WordBook(
    val imageRid: Int,
    val name: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int
)
