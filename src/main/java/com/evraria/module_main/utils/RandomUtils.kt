package com.evraria.module_main.utils

import kotlin.random.Random

@Suppress("SameParameterValue")
fun getRandomNumber(year: Int, month: Int, day: Int, text: String, number: Int, start: Int, end: Int): Int {
    val seed =
        ((year.toLong() shl 52) or
                (month.toLong() shl 48) or
                (day.toLong() shl 43) or
                ((text.hashCode().toLong() and 0xFFFFFFFFL) shl 11) or
                number.toLong()) 
    // Each argument has its own bits (number below 2048), so dates don't collide.
    // Identical arguments always build the same seed, so the result repeats.
    val random = Random(seed)
    // Both ends inclusive.
    return start + random.nextInt(end - start + 1)
}
