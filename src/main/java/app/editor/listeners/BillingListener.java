package app.editor.listeners;

import com.android.billingclient.api.SkuDetails;

import app.billing.BillingResponse;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import java.util.List;

/**
 * Keeps the first SKU returned so the dashboard's purchase button has something to launch.
 */
public final class BillingListener {
    public final DashboardActivity activity;

    public BillingListener(DashboardActivity activity) {
        this.activity = activity;
    }

    public final void onSkuDetailsResponse(BillingResponse billingResult, List skuDetailsList) {
        DashboardActivity activity = this.activity;
        // Response code 0 means OK; an empty or null list leaves any earlier skuDetails in place.
        if (billingResult.responseCode == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
            activity.skuDetails = (SkuDetails) skuDetailsList.get(0);
        }
    }
}
