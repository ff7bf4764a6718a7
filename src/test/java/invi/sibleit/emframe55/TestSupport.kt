package invi.sibleit.emframe55

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, and lets Room's and the IO threads work, until the condition holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // Gives up after 250 rounds: 5000 ms of looper time and about 2500 ms of real sleep.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // idleFor moves only the looper clock. The sleep gives Room's and the IO threads real
        // time.
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** The screen the container's navigation host shows now. */
fun FragmentActivity.shownFragment(): Fragment? = supportFragmentManager
    .findFragmentById(R.id.navHostFragm)?.childFragmentManager?.fragments?.firstOrNull()

/** The Repository of App's Koin module. */
fun repository(): Repository = GlobalContext.get().get()
