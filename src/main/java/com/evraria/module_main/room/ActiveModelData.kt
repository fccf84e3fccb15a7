/*
 * Shared top-level view models, all created when any one is first touched.
 */
package com.evraria.module_main.room

val mapdataViewModel= MapDataViewModel()

val wordbookViewModel= WordbookViewModel()

val wordViewModel = WordViewModel()
