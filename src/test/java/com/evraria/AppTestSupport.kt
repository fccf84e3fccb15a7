package com.evraria

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.R
import com.evraria.module_main.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the paused main looper, with short real sleeps, until done holds (the app's work runs on real threads). */
fun waitUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Starts the app from its launcher and opens the tab whose bar item is tab (home when null). */
inline fun <reified F : Fragment> launchTab(tab: (MainActivity) -> View? = { null }): Pair<MainActivity, F> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    tab(activity)?.performClick()
    waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fl_container) as? F)?.isResumed == true }
    return activity to activity.supportFragmentManager.findFragmentById(R.id.fl_container) as F
}

/** Starts an activity with the intent another screen started it with, as the system would. */
fun <A : Activity> start(intent: Intent, type: Class<A>): A = Robolectric.buildActivity(type, intent).setup().get()

/** The intent of the activity that the app started last (null when none). */
fun Activity.lastStarted(): Intent? = shadowOf(application).nextStartedActivity

/** The row view at position, scrolled to and laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The value of a LiveData of the app once it holds, observed as a screen would. */
fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean): T {
    var latest: T? = null
    observeForever { latest = it }
    waitUntil { latest?.let(done) == true }
    return latest!!
}

/** Empties the app's store (off the main thread, as Room asks). */
fun clearStore() = kotlin.concurrent.thread { com.evraria.module_main.room.ActiveDataBase.getDataBase().clearAllTables() }.join()

/** Lets a second pass and animations (dialogs opening and closing) finish. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

/** The newest shown view with this id in the activity's window, dialogs included (DialogX draws into the window). */
fun <V : View> Activity.shownView(id: Int): V {
    fun all(view: View): List<View> = (if (view.id == id && view.isShown) listOf(view) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
    settle()
    @Suppress("UNCHECKED_CAST")
    return all(window.decorView).last() as V
}
