/*
 * Shows a three-column grid of 14 fixed languages and colours the saved language, or the device
 * language when none is saved, as the selected one. Each row gets a LanguageItemClickListener, and
 * the adapter is built with a LanguageChangeListener. The back action reads a preference flag to
 * decide between restarting at DashboardActivity and simply finishing, then clears that flag.
 * AppSettings is constructed with this activity before each read of its static members.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.listeners.AppActivity;
import app.editor.listeners.LanguageChangeListener;
import app.editor.listeners.LanguageItemClickListener;
import app.models.LanguageItem;
import app.ui.binding.EmptyStateBinding;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends AppActivity {

    /**
     * Empty until onCreate fills it from settings, or from the device locale when nothing is
     * saved.
     */
    public String selectedLanguage = "";
    public final ArrayList<LanguageItem> languages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AudioApplication.applyLocale(this);

        // Inflate the layout and check that every required view is present
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_language, null, false);
        // missingId starts at the banner id and is changed only when a later view is missing. The
        // thrown message therefore names the banner, the back image or the list, whichever lookup
        // failed.
        int missingId = R.id.TopBannerAdLayout;
        View bannerView = rootView.findViewById(R.id.TopBannerAdLayout);
        if (bannerView != null) {
            LinearLayout bannerLayout = (LinearLayout) bannerView;
            // The back image is only checked for presence here; no reference to it is kept.
            if (rootView.findViewById(R.id.backImageView) != null) {
                RecyclerView languageRecyclerView = rootView.findViewById(R.id.languageRecyclerView);
                if (languageRecyclerView != null) {
                    setContentView((LinearLayout) rootView);

                    loadBannerAd(bannerLayout);

                    new AppSettings(LanguageActivity.this);
                    selectedLanguage = AppSettings.getLanguage();
                    // When nothing is saved, the device language is used instead, for example "de"
                    // marks German. A device language that is not among the 14 codes leaves every
                    // item unselected.
                    if (selectedLanguage.isEmpty()) {
                        selectedLanguage = Locale.getDefault().getLanguage();
                    }

                    // contentEquals requires an exact match, so "en" matches but a value such as
                    // "en_US" would match no item.
                    languages.add(new LanguageItem("en", getString(R.string.english_txt), selectedLanguage.contentEquals("en")));
                    languages.add(new LanguageItem("cs", getString(R.string.czech_txt), selectedLanguage.contentEquals("cs")));
                    languages.add(new LanguageItem("da", getString(R.string.danish_txt), selectedLanguage.contentEquals("da")));
                    languages.add(new LanguageItem("de", getString(R.string.german_txt), selectedLanguage.contentEquals("de")));
                    languages.add(new LanguageItem("el", getString(R.string.greek_txt), selectedLanguage.contentEquals("el")));
                    languages.add(new LanguageItem("es", getString(R.string.spanish_txt), selectedLanguage.contentEquals("es")));
                    languages.add(new LanguageItem("fr", getString(R.string.french_txt), selectedLanguage.contentEquals("fr")));
                    languages.add(new LanguageItem("hu", getString(R.string.hungarian_txt), selectedLanguage.contentEquals("hu")));
                    languages.add(new LanguageItem("it", getString(R.string.italian_txt), selectedLanguage.contentEquals("it")));
                    languages.add(new LanguageItem("ja", getString(R.string.japan_txt), selectedLanguage.contentEquals("ja")));
                    languages.add(new LanguageItem("ko", getString(R.string.korean_txt), selectedLanguage.contentEquals("ko")));
                    languages.add(new LanguageItem("nl", getString(R.string.dutch_txt), selectedLanguage.contentEquals("nl")));
                    languages.add(new LanguageItem("ru", getString(R.string.russian_txt), selectedLanguage.contentEquals("ru")));
                    languages.add(new LanguageItem("tr", getString(R.string.turkish_txt), selectedLanguage.contentEquals("tr")));

                    // With 3 columns, the 14 items fill 4 full rows and a fifth row holding 2
                    // items.
                    languageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    LanguageAdapter adapter = new LanguageAdapter(this, languages, new LanguageChangeListener(this));
                    languageRecyclerView.setAdapter(adapter);
                    return;
                }
                missingId = R.id.languageRecyclerView;
            } else {
                missingId = R.id.backImageView;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * When the flag is true, DashboardActivity is started and every activity in this task affinity
     * is finished; otherwise only this screen closes. In both cases the flag is then reset to
     * false, so a later back press only finishes the screen. The reset is written asynchronously
     * with apply.
     */
    @Override
    public void onBackPressed() {
        new AppSettings(LanguageActivity.this);
        if (AppSettings.preferences.getBoolean("mstudio_update_screen", false)) {
            startActivity(new Intent(this, DashboardActivity.class));
            finishAffinity();
        } else {
            finish();
        }

        new AppSettings(LanguageActivity.this);
        SharedPreferences.Editor editor = AppSettings.preferences.edit();
        editor.putBoolean("mstudio_update_screen", false);
        editor.apply();
    }


    /**
     * Static, so it keeps an explicit reference to the activity for inflating rows and looking up
     * colours.
     */
    public static class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final ArrayList<LanguageItem> languages;
        public final LanguageSelectListener listener;
        public final LanguageActivity activity;

        public LanguageAdapter(LanguageActivity activity, ArrayList<LanguageItem> languages, LanguageSelectListener listener) {
            this.languages = languages;
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached to it, so the layout_ attributes of the
            // item root are applied.
            View rootView = LayoutInflater.from(activity).inflate(R.layout.item_language, parent, false);
            int missingId = R.id.LanguageLinearLayout;
            LinearLayout languageLayout = rootView.findViewById(R.id.LanguageLinearLayout);
            if (languageLayout != null) {
                missingId = R.id.LanguageNameTextView;
                TextView nameTextView = rootView.findViewById(R.id.LanguageNameTextView);
                if (nameTextView != null) {
                    // The item root is cast to RelativeLayout, so item_language must have a
                    // RelativeLayout as its root, or this throws ClassCastException.
                    EmptyStateBinding binding = new EmptyStateBinding((RelativeLayout) rootView, languageLayout, nameTextView);
                    return new LanguageAdapter.LanguageViewHolder(binding);
                }
            }
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            LanguageItem item = languages.get(position);

            LanguageAdapter.LanguageViewHolder viewHolder = (LanguageAdapter.LanguageViewHolder) holder;
            viewHolder.binding.textView.setText(item.name);
            // The selected language uses colorAccent and every other language uses
            // sub_title_color. Both branches always set a colour, so recycled rows never keep a
            // stale one.
            viewHolder.binding.textView.setTextColor(item.selected ? activity.getResources().getColor(R.color.colorAccent) : activity.getResources().getColor(R.color.sub_title_color));
            // The click listener captures this adapter, the bound position and the item.
            viewHolder.binding.linearLayout.setOnClickListener(new LanguageItemClickListener(this, position, item));
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        public static class LanguageViewHolder extends RecyclerView.ViewHolder {
            public final EmptyStateBinding binding;

            public LanguageViewHolder(EmptyStateBinding binding) {
                super(binding.rootView);
                this.binding = binding;
            }
        }
    }

    /**
     * Declares no methods; it only gives the adapter's listener field a type.
     */
    public interface LanguageSelectListener {
    }
}
