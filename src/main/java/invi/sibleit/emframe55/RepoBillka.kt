/*
 * Base activity for the Play Billing flow. It is the purchase-update, connection-state and
 * acknowledge listener for billCarling. When a purchase update contains the product held in
 * spotIndificator, that purchase is acknowledged. A successful acknowledgement opens
 * ActivitySplash and finishes this activity.
 */
package invi.sibleit.emframe55

import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails

abstract class RepoBillka : AppCompatActivity(), PurchasesUpdatedListener,
    BillingClientStateListener, AcknowledgePurchaseResponseListener {
    var spotyFy = mutableListOf("spotifylk")
    var spotIndificator: String = "spotifylk"
    var foR = false
    /**
     * lateinit, so any callback that reaches billCarling before a subclass assigns it throws.
     */
    lateinit var billCarling: BillingClient
    var aprecot: SkuDetails? = null

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // The result code is not read here; only a non-empty purchase list leads to any work.
        if (!purchases.isNullOrEmpty()) {
            for (i in purchases) {
                if (i.sku == spotIndificator) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(i.purchaseToken).build()
                    // Each matching purchase gets its own acknowledge call, and each answer
                    // arrives in onAcknowledgePurchaseResponse on this activity.
                    billCarling.acknowledgePurchase(acknowledgePurchaseParams, this)
                }
            }

        }
    }

    /**
     * Only shows a toast; this class makes no reconnect attempt.
     */
    override fun onBillingServiceDisconnected() {
        Toast.makeText(this, "NO CONNECTION", Toast.LENGTH_LONG).show()
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // A non-OK acknowledgement leaves the user on this screen with no message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            startActivity(Intent(this, ActivitySplash::class.java))
            finish()
        }
    }


}
