/*
 * Builds the home screen: the inflated layout is bound by hand, the settings, share, rate and
 * purchase views get click listeners, and a three-column grid gets one tile per editor tool, built
 * from three parallel arrays. It also creates a Play Billing client. Purchase updates go to
 * DashboardPurchaseHandler, and the result of starting the connection goes to
 * BillingQueryListener. handlePurchase acknowledges a bought purchase through that client, and
 * onDestroy ends the connection. Both need the billingClient field that onCreate sets, so neither
 * may run before onCreate has finished.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.editor.listeners.AppActivity;
import app.editor.listeners.BillingQueryListener;
import app.editor.listeners.DashboardAdConsentHandler;
import app.editor.listeners.DashboardContext;
import app.editor.listeners.DashboardPurchaseHandler;
import app.editor.listeners.DashboardRateListener;
import app.editor.listeners.DashboardSettingsListener;
import app.editor.listeners.DashboardShareListener;
import app.editor.listeners.PurchaseClickListener;
import app.library.songlist.HomeListAdapter;
import app.models.HomeItem;
import app.settings.EditorTool;
import app.ui.binding.HomeScreenBinding;

import common.ads.AdHolder;

import java.util.ArrayList;

/**
 * Home screen: the tool tiles, settings, share, rate and the in-app purchase.
 */
public class DashboardActivity extends AppActivity {
    /**
     * Set in onCreate and null until then; the listeners below reach their views through its
     * fields.
     */
    public HomeScreenBinding binding;
    /**
     * Created in onCreate. handlePurchase and onDestroy dereference it, so they depend on onCreate
     * having run.
     */
    public BillingClient billingClient;
    public SkuDetails skuDetails;

    /** The tiles in order: each tool's art, title and tool; HomeMenuClickListener opens its screen. */
    private static final int[] TILE_ART = {R.drawable.ic_tile_cut, R.drawable.ic_tile_merge, R.drawable.ic_tile_mix,
            R.drawable.ic_tile_convert, R.drawable.ic_tile_mute, R.drawable.ic_tile_omit, R.drawable.ic_tile_split,
            R.drawable.ic_tile_reverse, R.drawable.ic_tile_speed, R.drawable.ic_tile_video, R.drawable.ic_tile_bitrate,
            R.drawable.ic_tile_volume, R.drawable.ic_tile_collection};
    /**
     * Indexed in step with TILE_ART and TILE_TOOLS, and each of the three holds 13 entries. The
     * loop in onCreate runs to TILE_TOOLS.length, so a shorter art or title array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TILE_TITLES = {R.string.cut_text, R.string.merge_text, R.string.mix_text,
            R.string.convert_text, R.string.mute_text, R.string.omit_text, R.string.split_text, R.string.reverse_text,
            R.string.speed_text, R.string.video_audio, R.string.bitrate_text, R.string.volume_text, R.string.my_collection_text};
    /**
     * Tile i pairs TILE_ART[i], TILE_TITLES[i] and TILE_TOOLS[i]; for example, index 9 is the
     * video-to-audio tile.
     */
    private static final EditorTool[] TILE_TOOLS = {EditorTool.CUT, EditorTool.MERGE, EditorTool.MIX,
            EditorTool.CONVERT, EditorTool.MUTE, EditorTool.OMIT, EditorTool.SPLIT, EditorTool.REVERSE,
            EditorTool.SPEED, EditorTool.VIDEO_TO_AUDIO, EditorTool.BITRATE, EditorTool.VOLUME, EditorTool.SAVED_COLLECTION};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any resource is read, including the getString calls for the tile titles
        // below.
        AudioApplication.applyLocale(this);
        AdHolder.loadScreenAd(this);
        // Inflated with no parent and not attached. The views are then looked up by id and passed
        // in the order the HomeScreenBinding constructor expects.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_dashboard, null, false);
        binding = new HomeScreenBinding((LinearLayout) root, root.findViewById(R.id.subTitleTextView),
                root.findViewById(R.id.titleTextView), root.findViewById(R.id.settingImageView),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.shareLayout),
                root.findViewById(R.id.rateLayout), root.findViewById(R.id.purchaseLayout),
                root.findViewById(R.id.bannerLayout), root.findViewById(R.id.scrollView));
        setContentView(binding.rootView);
        loadBannerAd(root.findViewById(R.id.bannerLayout));
        binding.imageView.setOnClickListener(new DashboardSettingsListener(this));
        binding.linearLayout1.setOnClickListener(new DashboardShareListener(this));
        binding.linearLayout2.setOnClickListener(new DashboardRateListener(this));
        binding.linearLayout3.setOnClickListener(new PurchaseClickListener(this));

        // Tiles are built in array order, so the grid shows them in that order.
        ArrayList<HomeItem> tiles = new ArrayList<>();
        for (int i = 0; i < TILE_TOOLS.length; i++) {
            tiles.add(new HomeItem(ContextCompat.getDrawable(this, TILE_ART[i]), getString(TILE_TITLES[i]), TILE_TOOLS[i]));
        }
        // With three columns, the 13 tiles fill four full rows plus one tile on a fifth row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new HomeListAdapter(tiles, new DashboardContext(this)));

        // enablePendingPurchases is required by the Billing library before build. Purchase updates
        // are delivered to handlePurchaseResult on a new DashboardPurchaseHandler.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener(new DashboardPurchaseHandler(this)::handlePurchaseResult).build();
        // Connecting is asynchronous, and BillingQueryListener receives the setup result.
        billingClient.startConnection(new BillingQueryListener(this));
        AdHolder.loadBeforeCommandAd(this);
    }

    /**
     * A bought purchase that is not acknowledged yet is acknowledged; the answer stores the flag.
     */
    public void handlePurchase(Purchase purchase) {
        // Only PURCHASED purchases are handled, so pending ones wait. A purchase delivered again
        // after acknowledgement is skipped.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            // The acknowledgement result is delivered to
            // DashboardAdConsentHandler.onConsentResult.
            billingClient.acknowledgePurchase(params, new DashboardAdConsentHandler(this)::onConsentResult);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing connection opened in onCreate.
        billingClient.endConnection();
    }
}
