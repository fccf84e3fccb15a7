package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

/** Taps closer together than this to the last handled one are ignored. */
const val FAST_CLICK_INTERVAL = 500L

/**
 * A click listener that ignores a second tap within FAST_CLICK_INTERVAL, so a double tap opens one screen.
 */
fun View.setOnFastClickListener(listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= FAST_CLICK_INTERVAL) {
            lastClick = now
            listener(it)
        }
    }
}
