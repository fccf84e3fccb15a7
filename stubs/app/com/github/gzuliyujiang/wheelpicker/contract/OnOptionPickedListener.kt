/*
 * Stand-in for the wheel picker library's listener, which no registry reachable here serves: only the member the
 * app calls.
 */
package com.github.gzuliyujiang.wheelpicker.contract

interface OnOptionPickedListener {
    fun onOptionPicked(position: Int, item: Any?)
}
