/*
 * Runs the real start path under Robolectric's native graphics, so draw renders actual pixels: it
 * checks that the App is the Application with Koin started, launches whatever activity the launch
 * intent names, and expects that to be endurance once the main looper is idle.
 */
package invi.sibleit.emframe55

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as Android does it: the Application named in the manifest, then the launcher
 * activity. Also the app's launcher here: it writes target/start.png and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startsAppThenLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertTrue(GlobalContext.getOrNull() != null)

        // The launch intent comes from the manifest's launcher entry; without one it is null and
        // the !! fails the test.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(endurance::class.java, activity.javaClass)

        val root = activity.window.decorView
        // createBitmap throws when the decor view has zero width or height, so this relies on
        // setup having laid the window out.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        texts(root).forEach { println("screen text: $it") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
