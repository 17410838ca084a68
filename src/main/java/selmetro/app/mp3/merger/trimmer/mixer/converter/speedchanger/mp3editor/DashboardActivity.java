package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.editor.listeners.AppActivity;
import app.editor.listeners.BillingQueryListener;
import app.editor.listeners.DashboardAdConsentHandler;
import app.editor.listeners.DashboardPurchaseHandler;
import app.editor.listeners.DashboardRateListener;
import app.editor.listeners.DashboardSettingsListener;
import app.editor.listeners.DashboardShareListener;
import app.editor.listeners.PurchaseClickListener;
import app.ui.binding.HomeScreenBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.ParallaxScrollView;

/**
 * Home screen: the tool tiles, settings, share, rate and the in-app purchase.
 */
public class DashboardActivity extends AppActivity {
    public HomeScreenBinding binding;
    public BillingClient billingClient;
    public SkuDetails skuDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);
        c.e.b.c.a_2.Z(this);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_dashboard, null, false);
        binding = new HomeScreenBinding((LinearLayout) root, root.findViewById(R.id.subTitleTextView),
                root.findViewById(R.id.titleTextView), (ImageView) root.findViewById(R.id.settingImageView),
                (RecyclerView) root.findViewById(R.id.recyclerView), root.findViewById(R.id.shareLayout),
                root.findViewById(R.id.rateLayout), root.findViewById(R.id.purchaseLayout),
                root.findViewById(R.id.bannerLayout), (ParallaxScrollView) root.findViewById(R.id.scrollView));
        setContentView(binding.rootView);
        loadBannerAd((LinearLayout) root.findViewById(R.id.bannerLayout));
        binding.imageView.setOnClickListener(new DashboardSettingsListener(this));
        binding.linearLayout1.setOnClickListener(new DashboardShareListener(this));
        binding.linearLayout2.setOnClickListener(new DashboardRateListener(this));
        binding.linearLayout3.setOnClickListener(new PurchaseClickListener(this));

        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener(new DashboardPurchaseHandler(this)::handlePurchaseResult).build();
        billingClient.startConnection(new BillingQueryListener(this));
        c.e.b.c.a_2.H(this);
    }

    /**
     * A bought purchase that is not acknowledged yet is acknowledged; the answer stores the flag.
     */
    public void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, new DashboardAdConsentHandler(this)::onConsentResult);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        billingClient.endConnection();
    }
}
