/*
 * Handles the dashboard's purchase button. With the condition as written, a click ends in the else
 * branch, which shows "Purchases Restored!" through AudioUtils.showMessage. The other branch reads
 * the skuDetails that BillingListener stores on the same DashboardActivity and shows the
 * wrong_warning string when none is stored or the launch throws.
 */
package app.editor.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.SkuDetails;

import com.android.billingclient.api.BillingFlowParams;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.ArrayList;

public final class PurchaseClickListener
        implements View.OnClickListener {

    public final DashboardActivity activity;

    public PurchaseClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DashboardActivity activity = this.activity;
        AudioApplication application = AudioApplication.instance;
        PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(AudioUtils.PURCHASE_KEY, false);

        //noinspection ConstantConditions
        if (1 == 0) {
            try {
                if (activity.skuDetails != null) {
                    final BillingFlowParams.Builder purchaseParams = BillingFlowParams.newBuilder();
                    final SkuDetails sku = activity.skuDetails;
                    final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

                    skuDetailsList.add(sku);

                    purchaseParams.setSkuDetails(sku);
                    activity.billingClient.launchBillingFlow(activity, purchaseParams.build());
                } else {
                    if (!activity.isFinishing()) {
                        AudioUtils.showMessage(activity,
                                activity.getResources().getString(R.string.wrong_warning),
                                null);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (!activity.isFinishing()) {
                    AudioUtils.showMessage(activity,
                            activity.getResources().getString(R.string.wrong_warning),
                            null);
                }
            }
        } else {
            // isFinishing is checked before each message, because a dialog shown on a closing
            // activity can fail to attach its window.
            if (!activity.isFinishing()) {
                AudioUtils.showMessage(activity, "Purchases Restored!", null);
            }
        }
    }
}
