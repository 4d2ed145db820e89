package com.calteto.overwall

import android.graphics.Bitmap
import android.graphics.Canvas
import com.calteto.overwall.service.store.ServiceStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the stand-in backend on loopback, the app's MainActivity under
 * Robolectric with the backend setting pointed at it; prints the texts on screen and writes a
 * screenshot. Not a test: surefire runs it only when named (-Dtest=StartApp).
 * -Dscreen=main skips the first-launch Welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        if (System.getProperty("screen") == "main") ServiceStore(RuntimeEnvironment.getApplication()).isFirstLaunch = false
        val activity = ComposeTestSupport.launch()
        ComposeTestSupport.settle(8000)
        println("Texts on screen:")
        ComposeTestSupport.texts(activity).forEach { println("  $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshot.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }
}
