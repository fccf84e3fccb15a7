package com.evraria.module_main.data

/**
 * A cell of the punch-in calendar: type 1 a weekday header (title), 2 a day of the shown month, 3 the selected day,
 * 4 a day of the month before or after; message is the day's lunar date.
 */
data class BasexA1DateItem(
    var type: Int,
    val title: String,
    var message: String,
    val year: Int,
    val month: Int,
    val day: Int
)
