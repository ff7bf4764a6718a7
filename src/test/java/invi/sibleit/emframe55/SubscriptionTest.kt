/*
 * Drives endurance against the billing stub: open waits for the posted setup callback, and each
 * test seeds the stub's static product or purchase list, or leaves both empty, then checks what
 * the screen shows and where it goes. Purchase updates and disconnects are fed in by calling the
 * activity's listener methods directly, which the stub itself never does.
 */
package invi.sibleit.emframe55

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @After
    fun tearDown() {
        // The stub's lists are static, so without clearing, a product or purchase added in one
        // test would carry into the next.
        BillingClient.clearForTest()
        stopKoin()
    }

    private fun open(): endurance {
        val activity = Robolectric.buildActivity(endurance::class.java).setup().get()
        // Setup counts as done when the activity finishes or oceanYes is hidden; waitUntil idles
        // the looper so the stub's posted onBillingSetupFinished gets to run.
        waitUntil("billing setup") {
            activity.isFinishing || activity.findViewById<ImageView>(R.id.oceanYes).visibility == View.GONE
        }
        return activity
    }

    private fun purchase(packageName: String) =
        Purchase("spotifylk", "token", packageName, Purchase.PurchaseState.PURCHASED)

    @Test
    fun unpaidShowsNoPriceAndTheLinks() {
        val activity = open()
        val buy = activity.findViewById<TextView>(R.id.gifovaText)
        assertEquals("", activity.findViewById<TextView>(R.id.titik).text.toString())

        buy.performClick()
        // With the stub offering nothing, a buy click is expected to answer with a toast rather
        // than start a billing flow.
        assertEquals("NO SKUS", ShadowToast.getTextOfLatestToast())

        activity.findViewById<TextView>(R.id.privxxxs).performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://policies.example/privacy", privacy.dataString)
        activity.findViewById<TextView>(R.id.termsofused).performClick()
        assertEquals("https://policies.example/terms", shadowOf(activity).nextStartedActivity.dataString)

        activity.onBillingServiceDisconnected()
        assertEquals("NO CONNECTION", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun offeredProductShowsPricesAndAcknowledgedPurchaseOpensSplash() {
        BillingClient.addProductForTest(SkuDetails("spotifylk", "$1.99"))
        val activity = open()
        val titik = activity.findViewById<TextView>(R.id.titik)
        // Prices come from a second posted callback, querySkuDetailsAsync, which finds the product
        // only because it was added before open.
        waitUntil("prices") { titik.text.isNotEmpty() }
        assertEquals("Full access for $1.99", titik.text.toString())
        assertEquals("Free for 3 days, then $1.99",
            activity.findViewById<TextView>(R.id.fullchi).text.toString())
        assertEquals("Renews automatically at $1.99",
            activity.findViewById<TextView>(R.id.fullchi2).text.toString())

        activity.findViewById<TextView>(R.id.gifovaText).performClick()
        // The stub's launchBillingFlow returns OK without opening a store or buying anything, so
        // no toast appears and nothing changes yet.
        assertEquals(0, ShadowToast.shownToastCount())

        // This stands in for the store's purchase callback, since the stub's builder drops the
        // listener it is given.
        activity.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), mutableListOf(purchase(activity.packageName)))
        waitUntil("acknowledgement") { activity.isFinishing }
        assertEquals(ActivitySplash::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun activeSubscriptionGoesStraightToSplash() {
        BillingClient.addPurchaseForTest(purchase(RuntimeEnvironment.getApplication().packageName))
        val activity = open()
        assertTrue(activity.isFinishing)
        assertEquals(ActivitySplash::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
