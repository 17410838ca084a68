/*
 * Builds the settings screen: it loads ads, wires the back, action and language rows to their
 * listeners, and shows the name of the current app language. The language code comes from
 * AppSettings and falls back to the device locale when the stored code is empty. That code is
 * matched against a fixed set of codes to pick a localized label.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.editor.listeners.AppActivity;
import app.editor.listeners.LanguageClickListener;
import app.editor.listeners.SettingActionClickListener;
import app.editor.listeners.SettingBackClickListener;
import app.ui.binding.PlaylistBinding;
import app.settings.AppSettings;

import common.ads.AdHolder;

import java.util.Locale;

public class SettingActivity extends AppActivity {

    public PlaylistBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(SettingActivity.this);
        // The screen ad load starts before the layout is inflated; the banner goes into the
        // binding's container only after the content view is set.
        AdHolder.loadScreenAd(this);
        binding = PlaylistBinding.inflate(LayoutInflater.from(SettingActivity.this));
        setContentView(binding.getRoot());
        loadBannerAd(binding.containerBinding.rootLayout);
        binding.imageView.setOnClickListener(new SettingBackClickListener(this));
        binding.linearLayout2.setOnClickListener(new SettingActionClickListener(this));
        binding.linearLayout1.setOnClickListener(new LanguageClickListener(this));


        // An AppSettings is constructed for this activity just before the static getLanguage call
        // reads the stored code.
        new AppSettings(SettingActivity.this);
        String sLanguage = AppSettings.getLanguage();

        // An empty stored code falls back to the device locale's language; for example, a device
        // set to French yields "fr", so the label shows french_txt.
        if (sLanguage.isEmpty()) {
            sLanguage = Locale.getDefault().getLanguage();
        }

        // Only these language codes set a label; any other code leaves textView as laid out.
        if (sLanguage.contentEquals("en")) {
            binding.textView.setText(getResources().getString(R.string.english_txt));
        } else if  (sLanguage.contentEquals("cs"))  {
            binding.textView.setText(getResources().getString(R.string.czech_txt));
        } else if  (sLanguage.contentEquals("da"))  {
            binding.textView.setText(getResources().getString(R.string.danish_txt));
        } else if (sLanguage.contentEquals("de")) {
            binding.textView.setText(getResources().getString(R.string.german_txt));
        } else if (sLanguage.contentEquals("el")) {
            binding.textView.setText(getResources().getString(R.string.greek_txt));
        } else if (sLanguage.contentEquals("es")) {
            binding.textView.setText(getResources().getString(R.string.spanish_txt));
        } else if (sLanguage.contentEquals("fr")) {
            binding.textView.setText(getResources().getString(R.string.french_txt));
        } else if (sLanguage.contentEquals("hu")) {
            binding.textView.setText(getResources().getString(R.string.hungarian_txt));
        } else if (sLanguage.contentEquals("it")) {
            binding.textView.setText(getResources().getString(R.string.italian_txt));
        } else if (sLanguage.contentEquals("ja")) {
            binding.textView.setText(getResources().getString(R.string.japan_txt));
        } else if (sLanguage.contentEquals("ko")) {
            binding.textView.setText(getResources().getString(R.string.korean_txt));
        } else if (sLanguage.contentEquals("nl")) {
            binding.textView.setText(getResources().getString(R.string.dutch_txt));
        } else if (sLanguage.contentEquals("ru")) {
            binding.textView.setText(getResources().getString(R.string.russian_txt));
        } else if (sLanguage.contentEquals("tr")) {
            binding.textView.setText(getResources().getString(R.string.turkish_txt));
        }
    }
}
