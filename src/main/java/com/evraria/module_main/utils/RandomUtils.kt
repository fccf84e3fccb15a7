package com.evraria.module_main.utils

import kotlin.random.Random

@Suppress("SameParameterValue")
fun getRandomNumber(year: Int, month: Int, day: Int, text: String, number: Int, start: Int, end: Int): Int {
    val seed =
        ((year.toLong() shl 32) or
                (month.toLong() shl 24) or
                (day.toLong() shl 16) or
                (text.hashCode().toLong() shl 8) or
                number.toLong()) 
    // Identical arguments always build the same seed, so the result repeats.
    val random = Random(seed)
    // Both ends inclusive.
    return start + random.nextInt(end - start + 1)
}
