/*
 * Hosts the navigation graph and a bottom bar with two tabs, main list and selected list. Each tab
 * is drawn by a pair of buttons: only one button of each pair is visible at a time, and only the
 * unpressed button reacts to taps. A tap swaps both pairs, navigates to that tab's screen and
 * stores its name in `below`. The back handler reads `below` to return from the info screen to the
 * tab it was opened from. A broadcast receiver hides or shows the bar; it is registered in
 * onCreate and unregistered in onDestroy.
 */
package invi.sibleit.emframe55

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

/**
 * Top-level state, written only by the tab clicks and read by onBackPressed; the default
 * "mainFragment" matches the tab shown as pressed at startup.
 */
var below: String = "mainFragment"

class ActivityContainer : AppCompatActivity() {
    var navButtons: RelativeLayout? = null

    // Hides or shows the bottom navigation buttons on "HIDE" / "SHOW" broadcasts
    private val navButtonsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "HIDE") {
                navButtons?.visibility = View.GONE
            } else if (intent?.action == "SHOW") {
                // Hiding happens at once, but showing waits 100 ms; the posted block reads
                // navButtons when it runs, so a null field by then changes nothing.
                Handler().postDelayed({ navButtons?.visibility = View.VISIBLE }, 100)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(navButtonsReceiver)
    }

    private fun createReceiver() {
        val tIntentFilter = IntentFilter()
        tIntentFilter.addAction("HIDE")
        tIntentFilter.addAction("SHOW")
        registerReceiver(navButtonsReceiver, tIntentFilter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_placeholder)
        // navButtons is assigned before the receiver is registered, so a broadcast that arrives
        // right after registration finds the bar.
        navButtons = findViewById(R.id.navButtonsXx)
        createReceiver()
        val itemsPressed = findViewById<Button>(R.id.itemsPressedxx)
        val selectedPressed = findViewById<Button>(R.id.selectedPressed)
        val itemsNotPressed = findViewById<Button>(R.id.itemsNOTpressedxx)
        val selectedNotPressed = findViewById<Button>(R.id.selectNotPres)
        // Starting state: the items tab looks pressed and the selected tab looks unpressed.
        itemsNotPressed.visibility = View.GONE
        itemsPressed.visibility = View.VISIBLE
        selectedPressed.visibility = View.GONE
        selectedNotPressed.visibility = View.VISIBLE

        itemsNotPressed.setOnClickListener {
            itemsNotPressed.visibility = View.GONE
            itemsPressed.visibility = View.VISIBLE
            selectedPressed.visibility = View.GONE
            selectedNotPressed.visibility = View.VISIBLE
            findNavController(R.id.navHostFragm).navigate(R.id.action_global_mainFragment_animated)
            below = "mainFragment"
        }

        // Mirror of the listener above: it swaps the pairs the other way and records
        // "selectedFragment".
        selectedNotPressed.setOnClickListener {

            itemsNotPressed.visibility = View.VISIBLE
            itemsPressed.visibility = View.GONE
            selectedPressed.visibility = View.VISIBLE
            selectedNotPressed.visibility = View.GONE
            findNavController(R.id.navHostFragm).navigate(R.id.action_global_selectedFragment_animated)
            below = "selectedFragment"
        }
    }

    /**
     * Returns the first child of the NavHostFragment's own fragment manager, which holds the
     * destination on screen; returns null when no host is found.
     */
    private fun currentFragment(): Fragment? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragm)
        if (navHostFragment != null) {
            val fragments = navHostFragment.childFragmentManager?.fragments
            if (fragments != null) {
                return fragments[0]
            }
        }
        return null
    }

    /**
     * On either list screen the activity finishes. On the info screen the bar is shown again and
     * the stored tab is reopened. Any other fragment, or null, leaves the press without effect,
     * because super is not called.
     */
    override fun onBackPressed() {
        val tCurrentFragment = currentFragment()
        when (tCurrentFragment) {
            is FragmentMain, is FragmentSelected -> finish()
            is FragmentInfo -> {
                // This activity's own receiver handles this broadcast and shows the bar after its
                // 100 ms delay.
                sendBroadcast(Intent("SHOW"))
                if (below == "mainFragment") {
                    findNavController(R.id.navHostFragm).navigate(R.id.action_global_mainFragment_animated)
                } else {
                    findNavController(R.id.navHostFragm).navigate(R.id.action_global_selectedFragment_animated)
                }
            }
        }
    }
}
