/*
 * Robolectric tests that drive ActivityContainer end to end, covering the two tab lists, the
 * details screen, stored marks and the download. open builds the activity and waits until the item
 * list shows three rows. The helpers read titles and check boxes from the views, and stored marks
 * straight from repository(). Steps that depend on coroutines, LiveData or fragment changes go
 * through waitUntil instead of asserting at once. tearDown stops Koin so the next test can start
 * it again. It also resets mainRecyclerState and selectedRecyclerState, so no test starts from
 * values left by another.
 */
package invi.sibleit.emframe55

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ContainerTest {
    @After
    fun tearDown() {
        stopKoin()
        mainRecyclerState = null
        selectedRecyclerState = null
    }

    private fun open(): ActivityContainer {
        val activity = Robolectric.buildActivity(ActivityContainer::class.java).setup().get()
        waitUntil("the item list") {
            // Both the adapter count and laid-out children are required, since rows are bound
            // after the list arrives.
            activity.findViewById<RecyclerView>(R.id.itemsList)?.let { it.adapter?.itemCount == 3 && it.childCount > 0 } == true
        }
        return activity
    }

    private fun ActivityContainer.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun RecyclerView.titles() = (0 until childCount).map {
        (getChildAt(it) as android.view.ViewGroup).getChildAt(1).let { title -> (title as TextView).text.toString() }
    }

    private fun RecyclerView.box(row: Int) = getChildAt(row).findViewById<CheckBox>(R.id.postbox)

    /**
     * Marks are read from the repository's allItems, not from the views, so the check covers what
     * was actually stored.
     */
    private fun stored() = runBlocking { repository().allItems().filter { it.isSelected }.map { it.fileName } }

    @Test
    fun tabsSwitchListsAndBackFollowsTheScreen() {
        val activity = open()
        // On the item tab, the pressed items button and the unpressed marked button show, and
        // their counterparts are hidden.
        assertTrue(activity.shown(R.id.itemsPressedxx) && activity.shown(R.id.selectNotPres))
        assertFalse(activity.shown(R.id.itemsNOTpressedxx) || activity.shown(R.id.selectedPressed))

        activity.findViewById<Button>(R.id.selectNotPres).performClick()
        waitUntil("the marked list") { activity.shownFragment() is FragmentSelected }
        assertTrue(activity.shown(R.id.itemsNOTpressedxx) && activity.shown(R.id.selectedPressed))
        assertFalse(activity.shown(R.id.itemsPressedxx) || activity.shown(R.id.selectNotPres))

        activity.findViewById<Button>(R.id.itemsNOTpressedxx).performClick()
        waitUntil("the item list") { activity.shownFragment() is FragmentMain }
        waitUntil("its rows") { activity.findViewById<RecyclerView>(R.id.itemsList).childCount == 3 }

        activity.findViewById<RecyclerView>(R.id.itemsList).getChildAt(0).performClick()
        waitUntil("the details") { activity.shownFragment() is FragmentInfo }
        waitUntil("the bar hidden") { !activity.shown(R.id.navButtonsXx) }
        // Back from details returns to the tab and shows the bar again without finishing. A second
        // back, on the tab itself, finishes the activity.
        activity.onBackPressed()
        waitUntil("the tab below") { activity.shownFragment() is FragmentMain && activity.shown(R.id.navButtonsXx) }
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "h200dp")
    fun itemListShowsAndStoresMarksAndKeepsItsScroll() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.itemsList)
        // The rows stand higher than the list, with the tabs' bar or without it.
        list.scrollBy(0, 10)
        val scrolled = list.computeVerticalScrollOffset()
        // Exactly 10 shows the scroll was applied and not clamped.
        assertEquals(10, scrolled)
        waitUntil("the three items of creative.json") { list.titles() == listOf("Red frame", "Green frame", "Blue frame") }
        assertFalse(list.box(1).isChecked)

        list.box(1).performClick()
        // Clicking the second box stores green_frame.txt. The list reloads through allItems and
        // the box comes back checked.
        waitUntil("the mark stored") { stored() == listOf("green_frame.txt") }
        waitUntil("the list reloaded") { list.box(1).isChecked }

        list.getChildAt(2).performClick()
        waitUntil("the details") { activity.shownFragment() is FragmentInfo }
        assertEquals("blue_frame.txt", activity.shownFragment()!!.requireArguments().getString("filename"))
        waitUntil("the bar hidden") { !activity.shown(R.id.navButtonsXx) }

        activity.onBackPressed()
        // The list is looked up again, because returning from details can give a new RecyclerView.
        waitUntil("the scroll back") {
            activity.findViewById<RecyclerView>(R.id.itemsList)?.computeVerticalScrollOffset() == scrolled
        }
    }

    @Test
    @Config(qualifiers = "h200dp")
    fun markedListShowsStoredItemsKeepsItsScrollAndUncheckingRemovesOne() {
        val activity = open()
        // All three items are marked through the repository before the tab opens, so the marked
        // list starts full.
        runBlocking { repository().allItems().forEach { repository().selectedFavorites(true, it) } }

        activity.findViewById<Button>(R.id.selectNotPres).performClick()
        waitUntil("the marked list") {
            activity.findViewById<RecyclerView>(R.id.selectedList)?.let { it.adapter?.itemCount == 3 && it.childCount > 0 } == true
        }
        var list = activity.findViewById<RecyclerView>(R.id.selectedList)
        list.scrollBy(0, 10)
        val scrolled = list.computeVerticalScrollOffset()
        assertEquals(10, scrolled)
        waitUntil("the stored items, all checked") {
            list.titles() == listOf("Red frame", "Green frame", "Blue frame") && (0..2).all { list.box(it).isChecked }
        }

        list.getChildAt(1).performClick()
        waitUntil("the details") { activity.shownFragment() is FragmentInfo }
        assertEquals("green_frame.txt", activity.shownFragment()!!.requireArguments().getString("filename"))
        activity.onBackPressed()
        waitUntil("the scroll back") {
            activity.findViewById<RecyclerView>(R.id.selectedList)?.computeVerticalScrollOffset() == scrolled
        }

        list = activity.findViewById(R.id.selectedList)
        // Unchecking the first row removes red_frame.txt from storage, and the observed stored
        // list drops that row.
        list.box(0).performClick()
        waitUntil("the row gone") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("green_frame.txt", "blue_frame.txt"), stored())
    }

    @Test
    fun detailsShowTheItemStoreTheMarkAndDownloadTheFile() {
        val activity = open()
        activity.findViewById<RecyclerView>(R.id.itemsList).getChildAt(0).performClick()
        waitUntil("the details") { activity.shownFragment() is FragmentInfo }
        val info = activity.shownFragment() as FragmentInfo
        val view = info.requireView()
        val download = view.findViewById<Button>(R.id.dwnload)
        // The open button is taken as the second child of the download button's parent.
        val openFile = (download.parent as android.view.ViewGroup).getChildAt(1) as Button
        waitUntil("the bound views") { view.findViewById<TextView>(R.id.descriptionFFF).text.isNotEmpty() }
        assertEquals("A plain red frame.", view.findViewById<TextView>(R.id.descriptionFFF).text.toString())
        assertEquals(activity.getString(R.string.dwnld), download.text.toString())
        assertTrue(download.visibility == View.VISIBLE && openFile.visibility == View.GONE)

        view.findViewById<CheckBox>(R.id.isFavourite).performClick()
        waitUntil("the mark stored") { stored() == listOf("red_frame.txt") }

        download.performClick()
        waitUntil("the permission asked") { shadowOf(activity).lastRequestedPermission != null }
        // Index 1 is the write permission, matching the order of the array checked in donwItem.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions[1])

        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        val copy = File(activity.getExternalFilesDir(null), "red_frame.txt")
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. One denial must leave the file
        // uncopied.
        info.onRequestPermissionsResult(1234, asked, intArrayOf(0, -1))
        assertFalse(copy.exists())
        // Granting in Robolectric first lets the ContextCompat checks pass when the result is
        // handled again.
        shadowOf(activity.application).grantPermissions(*asked)
        info.onRequestPermissionsResult(1234, asked, intArrayOf(0, 0))
        waitUntil("the download") { openFile.visibility == View.VISIBLE && download.visibility == View.GONE }
        // The downloaded copy must match the bundled asset under pondering byte for byte as text.
        assertEquals(activity.assets.open("pondering/red_frame.txt").reader().readText(), copy.readText())

        openFile.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The URI carries the authority used in toGame and ends with the file name.
        assertEquals("content://invi.sibleit.emframe55.fileprovider/downloads/red_frame.txt", viewer.dataString)
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // The details back button also returns to the tab and brings the bar back.
        view.findViewById<View>(R.id.backMastah).performClick()
        waitUntil("the tab below") { activity.shownFragment() is FragmentMain && activity.shown(R.id.navButtonsXx) }
    }
}
