/*
 * Once the billing client connects with response code 0, two asynchronous queries start on the
 * dashboard's billing client. Product details for the best_mp3_editor_ in-app item go to a
 * BillingListener. The user's existing in-app purchases go to PurchaseChecker.processPurchases.
 * Any other setup result, and a service disconnect, do nothing here.
 */
package app.editor.listeners;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillingQueryListener implements BillingClientStateListener {
    public final DashboardActivity activity;

    public BillingQueryListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            DashboardActivity activity = this.activity;
            Objects.requireNonNull(activity);
            final List<String> skuList = new ArrayList<>();
            skuList.add("best_mp3_editor_");
            activity.billingClient.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder()
                            .setSkusList(skuList)
                            .setType("inapp")
                            .build(),
                    new BillingListener(activity)
            );

            // The purchase query starts right after the details query without waiting for it, so
            // the code does not fix the order in which the two callbacks arrive.
            DashboardActivity activity1 = this.activity;
            PurchaseChecker purchaseChecker = new PurchaseChecker(activity1);
            activity1.billingClient.queryPurchasesAsync(
                    "inapp",
                    purchaseChecker::processPurchases
            );
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
