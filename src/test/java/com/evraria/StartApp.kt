/*
 * Waits until the fragment container holds a page, so the picture is not of an empty frame. It
 * then draws the window's root view into an ARGB bitmap of the same size and writes that bitmap to
 * the file.
 */
package com.evraria

import android.graphics.Bitmap
import android.graphics.Canvas
import com.evraria.module_main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: README's start command. Starts the launcher activity under Robolectric and saves the first screen as
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.binding.flContainer.childCount > 0 }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode makes this draw real pixels; without it the bitmap would stay
        // blank.
        screen.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
