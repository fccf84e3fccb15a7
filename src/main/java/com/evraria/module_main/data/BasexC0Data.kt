/*
 * Holds one shared, mutable list of six wordbook images, only the first flagged true, and exposes
 * that same list read-only through getWordbookImageList().
 */
package com.evraria.module_main.data

import com.evraria.module_main.R

@get:JvmName("sharedWordbookImageList") // getWordbookImageList() below keeps its JVM name
val wordbookImageList: MutableList<WordbookImage> = mutableListOf(
    WordbookImage(R.drawable.basex_c0_book_01, true),
    WordbookImage(R.drawable.basex_c0_book_02, false),
    WordbookImage(R.drawable.basex_c0_book_03, false),
    WordbookImage(R.drawable.basex_c0_book_04, false),
    WordbookImage(R.drawable.basex_c0_book_05, false),
    WordbookImage(R.drawable.basex_c0_book_06, false)
)

// 返回固定的图片列表
fun getWordbookImageList(): List<WordbookImage> {
    // Returns the shared list itself rather than a copy, so later changes made through
    // wordbookImageList show up to callers.
    return wordbookImageList
}
