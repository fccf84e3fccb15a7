package com.evraria

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast

/** Runs the paused main looper, with short real sleeps, until done holds (the app's work runs on real threads). */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The activity that the given one started last. */
fun Activity.startedIntent(): Intent = shadowOf(this).nextStartedActivity

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
