/*
 * Routes the result of a dashboard purchase flow: successful purchases go one by one to
 * handlePurchase, a cancel is only logged, and anything else shows a warning.
 */
package app.editor.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DashboardPurchaseHandler {
    public final DashboardActivity activity;

    public DashboardPurchaseHandler(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    public final void handlePurchaseResult(BillingResult billingResult, List list) {
        DashboardActivity dashboardActivity = this.activity;
        Objects.requireNonNull(dashboardActivity);
        int responseCode = billingResult.getResponseCode();
        // Code 0 is OK and also needs a non-null list; code 0 with a null list falls through to
        // the warning branch.
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                dashboardActivity.handlePurchase((Purchase) it.next());
            }
        } else if (responseCode == 1) {
            System.out.println(" User cancel the purchase process");
        } else if (!dashboardActivity.isFinishing()) {
            AudioUtils.showMessage(dashboardActivity, dashboardActivity.getResources().getString(R.string.wrong_warning), null);
        }
    }
}
