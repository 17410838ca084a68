/*
 * Receives the result of the dashboard's in-app purchase query. Each purchase whose first product
 * id is best_mp3_editor_ is passed to DashboardActivity.handlePurchase. The billing result
 * argument is not consulted.
 */
package app.editor.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import java.util.List;

/**
 * PurchaseChecker - checks and processes purchase data for DashboardActivity
 */
public final class PurchaseChecker {
    public final DashboardActivity activity;

    public PurchaseChecker(DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * Процесс покупок
     */
    public final void processPurchases(BillingResult billingResult, List<Purchase> purchases) {
        DashboardActivity activity = this.activity;

        if (purchases.size() > 0) {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = purchases.get(i);
                // Only the first id in each purchase's list is compared.
                List<String> skus = purchase.getSkus();

                // Every matching purchase is handled, so two matches call handlePurchase twice.
                if (skus.get(0).contentEquals("best_mp3_editor_")) {
                    activity.handlePurchase(purchase);
                }
            }
        }
    }
}
