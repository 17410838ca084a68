/*
 * Receives the answer to a SKU details query and keeps the first returned SkuDetails on the
 * DashboardActivity, where the purchase button's handler reads it from the same field.
 */
package app.editor.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import java.util.List;

public final class BillingListener implements SkuDetailsResponseListener {
    public final DashboardActivity activity;

    public BillingListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        DashboardActivity activity = this.activity;
        // A response code of 0 is the billing OK code. On any error, or a null or empty list, the
        // activity's earlier skuDetails value stays as it was. Only element 0 is ever kept.
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
            activity.skuDetails = (SkuDetails) skuDetailsList.get(0);
        }
    }
}
