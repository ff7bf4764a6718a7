/*
 * Robolectric tests of app rules: ItemsProvider gives an empty list when creative.json is cut
 * short or missing, a download leaves a file already in the external files folder untouched and
 * still reports true, SingleLiveEvent hands out its content once, and a stored favorite is found
 * by a changed copy. Koin is stopped after each test so the next test's App can set it up afresh.
 */
package invi.sibleit.emframe55

import android.content.ContextWrapper
import android.content.res.AssetManager
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun itemsProviderGivesNoItemsForMissingOrMalformedAsset() {
        val assets = mock(AssetManager::class.java)
        val context = object : ContextWrapper(app) {
            override fun getAssets() = assets
        }
        // The JSON breaks off after an opening bracket, so parsing fails, and makeAll must return
        // an empty list rather than throw.
        `when`(assets.open("creative.json")).thenReturn("{\"b8m1rt_list\": [".byteInputStream())
        assertEquals(emptyList<Item>(), ItemsProvider(context).makeAll())

        // thenThrow overrides the earlier answer for the same call, so the second provider sees a
        // missing asset.
        `when`(assets.open("creative.json")).thenThrow(FileNotFoundException("creative.json"))
        assertEquals(emptyList<Item>(), ItemsProvider(context).makeAll())
    }

    @Test
    fun existingDownloadIsNotOverwritten() {
        val earlier = File(app.getExternalFilesDir(null), "red_frame.txt")
        earlier.writeText("earlier")
        assertTrue(runBlocking { repository().download("red_frame.txt", app) })
        assertEquals("earlier", earlier.readText())
    }

    @Test
    fun singleLiveEventHandsItsContentOutOnce() {
        val event = SingleLiveEvent("red_frame.txt")
        assertFalse(event.hasBeenHandled)
        assertEquals("red_frame.txt", event.content())
        assertTrue(event.hasBeenHandled)
        assertNull(event.content())
    }

    @Test
    fun selectedDbMatchesByFileName() {
        val (red, green) = ItemsProvider(app).makeAll()
        runBlocking {
            repository().selectedFavorites(true, red)
            // Title and isSelected differ from what was saved, yet the copy still counts as
            // stored; green, never saved, does not.
            assertTrue(repository().isStored(red.copy(title = "renamed", isSelected = true)))
            assertFalse(repository().isStored(green))
        }
    }
}
