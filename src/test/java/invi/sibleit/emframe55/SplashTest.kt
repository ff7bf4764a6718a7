/*
 * Builds the splash activity and checks that its bar reaches its maximum after 3000 to 3500 ms of
 * looper time, after which the splash is finishing and has started the container.
 */
package invi.sibleit.emframe55

import android.os.SystemClock
import android.widget.ProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun barFillsOverThreeSecondsThenContainerOpens() {
        val start = SystemClock.uptimeMillis()
        // Robolectric's looper runs the bar's animation frames, and its clock with them, to the end.
        val activity = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        val bar = activity.findViewById<ProgressBar>(R.id.prgrBarxxx)
        assertEquals(bar.max, bar.progress)
        assertTrue(SystemClock.uptimeMillis() - start in 3000..3500)
        assertTrue(activity.isFinishing)
        // nextStartedActivity takes the intent Robolectric recorded from startActivity; an intent
        // with no component fails on the !!.
        assertEquals(ActivityContainer::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
