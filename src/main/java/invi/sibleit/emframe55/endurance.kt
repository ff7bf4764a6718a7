/*
 * Runs a subscription paywall screen that plays a looping background video and an animated button,
 * links to the policy pages and connects to Google Play Billing. When the connection is ready, it
 * checks existing subscriptions, and a purchased one for this package opens ActivitySplash and
 * closes this screen. Otherwise it fetches subscription details, shows the matching price in three
 * labels and starts the purchase flow when the button text is tapped.
 */
package invi.sibleit.emframe55

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide

import invi.sibleit.emframe55.databinding.SolFragBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class endurance :RepoBillka() {
    private lateinit var mirrorOfLayout: SolFragBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mirrorOfLayout =
            DataBindingUtil.setContentView(this, R.layout.sol_frag)

        mirrorOfLayout.linn.likeVidosik(packageName)

        mirrorOfLayout.privxxxs.setOnClickListener {

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy")))
        }
        mirrorOfLayout.termsofused.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/terms")))

        }
        mirrorOfLayout.gifovuy.cold(R.drawable.delicbutton)


        // The activity itself is registered as the purchase listener and, on the next call, as the
        // connection listener, so onBillingSetupFinished runs once startConnection completes.
        billCarling = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this).build()

        billCarling.startConnection(this)

        mirrorOfLayout.gifovaText.setOnClickListener {
            // aprecot stays null until the SKU query finds spotIndificator, so a tap before that,
            // or when no SKU matches, only shows a toast.
            if (aprecot != null) {
                billCarling.launchBillingFlow(this, safeParams())

            } else {
                showNoSkusToast()
            }
        }

    }


    /**
     * Relies on callers checking aprecot first, because the double-bang throws if it is null.
     */
    private fun safeParams(): BillingFlowParams = BillingFlowParams.newBuilder()
        .setSkuDetails(aprecot!!).build()

    private fun showNoSkusToast() {
        Toast.makeText(this, "NO SKUS", Toast.LENGTH_LONG).show()
    }


    override fun onResume() {
        super.onResume()
        // Sets the source and starts playback again each time the screen comes to the foreground,
        // including right after onCreate.
        mirrorOfLayout.linn.likeVidosik(packageName)

    }

    override fun onBillingSetupFinished(billString: BillingResult) {
        if (billString.responseCode == okeyushki()) {
            // Reads the cached subscription purchases, and the non-null assertion below assumes
            // the list is present.
            val result = billCarling.queryPurchases(BillingClient.SkuType.SUBS)

            // An active subscription for this app skips straight to the splash screen
            result.purchasesList!!.forEach {
                if (it.packageName == packageName &&
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    foR = true
                    startActivity(Intent(this, ActivitySplash::class.java))
                    finish()
                }

            }
            // With no active subscription, the oceanYes image is hidden and details are requested
            // for every id in spotyFy.
            if (!foR) {
                findViewById<ImageView>(R.id.oceanYes).visibility = View.GONE
                val sp = SkuDetailsParams.newBuilder()
                sp.setSkusList(spotyFy).setType(BillingClient.SkuType.SUBS)

                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        billCarling.querySkuDetailsAsync(sp.build()) { b, l ->
                            if (b.responseCode == okeyushki() && l != null) {
                                l.forEach {
                                    // Only the SKU equal to spotIndificator is kept, and its price
                                    // is appended to three label prefixes, so a price of 4.99
                                    // shows right after the titleFoprice string.
                                    if (it.sku == spotIndificator) {
                                        aprecot = it
                                        mirrorOfLayout.titik.tea(aprecot!!)
                                        mirrorOfLayout.fullchi.tea2(aprecot!!)
                                        mirrorOfLayout.fullchi2.tea3(aprecot!!)
                                    }

                                }
                            }
                        }

                    }

                }

            }

        }
    }




    fun VideoView.likeVidosik(jj: String) {
        findViewById<VideoView>(id).apply {
            setVideoURI(Uri.parse("android.resource://" + jj + "/" + R.raw.myhugemovie))
            setOnPreparedListener(LoopingPreparedListener)
            start()
        }
    }


    fun ImageView.cold(jj: Int) {
        // Glide decodes the drawable resource as an animated GIF and ties the load to this
        // activity's lifecycle.
        Glide.with(this@endurance).asGif().load(jj).into(this)
    }

    fun TextView.tea(skuDetails: SkuDetails) {
        text = getString(R.string.titleFoprice) + skuDetails.price
    }

    fun TextView.tea2(skuDetails: SkuDetails) {
        text = getString(R.string.firstxx78) + skuDetails.price
    }

    fun TextView.tea3(skuDetails: SkuDetails) {
        text = getString(R.string.sexcondepictxt) + skuDetails.price
    }

    // Value of BillingClient.BillingResponseCode.OK
    fun okeyushki(): Int = 0
}
