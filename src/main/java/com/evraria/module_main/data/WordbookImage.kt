package com.evraria.module_main.data

/** A cover that a wordbook can take, and whether the dialog has it selected. */
data class WordbookImage(
    val imageRid: Int,
    var selected: Boolean
)
