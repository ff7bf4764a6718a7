// Stand-in for the Google Play billing client 3.x (not served): only the members the app calls.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        /**
         * This stub drops the result; Play Billing's PurchasesResult keeps it for getBillingResult
         * and getResponseCode.
         */
        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    private final String sku;
    private final String purchaseToken;
    private final String packageName;
    private final int purchaseState;

    public Purchase(String sku, String purchaseToken, String packageName, int purchaseState) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
        this.purchaseState = purchaseState;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
