package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.binding.PlaylistBinding;
import app.settings.AppSettings;

import java.util.Locale;

/**
 * Settings screen that shows a banner and the name of the current app language.
 */
public class SettingActivity extends AppActivity {

    public PlaylistBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(SettingActivity.this);
        c.e.b.c.a_2.Z(this);
        binding = PlaylistBinding.inflate(LayoutInflater.from(SettingActivity.this));
        setContentView(binding.getRoot());
        showBannerAd(binding.toolbar.rootLayout);
        binding.backImageView.setOnClickListener(new SettingBackClickListener(this));
        binding.listContainer.setOnClickListener(new SettingActionClickListener(this));
        binding.container.setOnClickListener(new LanguageClickListener(this));


        // Created only for its side effect before the static getLanguage call reads the stored
        // language.
        new AppSettings(SettingActivity.this);
        String sLanguage = AppSettings.getLanguage();

        // An empty stored language falls back to the device locale language.
        if (sLanguage.isEmpty()) {
            sLanguage = Locale.getDefault().getLanguage();
        }

        // Only these language codes set a label; any other code leaves emptyTextView as laid out.
        if (sLanguage.contentEquals("en")) {
            binding.emptyTextView.setText(getResources().getString(R.string.english_txt));
        } else if  (sLanguage.contentEquals("cs"))  {
            binding.emptyTextView.setText(getResources().getString(R.string.czech_txt));
        } else if  (sLanguage.contentEquals("da"))  {
            binding.emptyTextView.setText(getResources().getString(R.string.danish_txt));
        } else if (sLanguage.contentEquals("de")) {
            binding.emptyTextView.setText(getResources().getString(R.string.german_txt));
        } else if (sLanguage.contentEquals("el")) {
            binding.emptyTextView.setText(getResources().getString(R.string.greek_txt));
        } else if (sLanguage.contentEquals("es")) {
            binding.emptyTextView.setText(getResources().getString(R.string.spanish_txt));
        } else if (sLanguage.contentEquals("fr")) {
            binding.emptyTextView.setText(getResources().getString(R.string.french_txt));
        } else if (sLanguage.contentEquals("hu")) {
            binding.emptyTextView.setText(getResources().getString(R.string.hungarian_txt));
        } else if (sLanguage.contentEquals("it")) {
            binding.emptyTextView.setText(getResources().getString(R.string.italian_txt));
        } else if (sLanguage.contentEquals("ja")) {
            binding.emptyTextView.setText(getResources().getString(R.string.japan_txt));
        } else if (sLanguage.contentEquals("ko")) {
            binding.emptyTextView.setText(getResources().getString(R.string.korean_txt));
        } else if (sLanguage.contentEquals("nl")) {
            binding.emptyTextView.setText(getResources().getString(R.string.dutch_txt));
        } else if (sLanguage.contentEquals("ru")) {
            binding.emptyTextView.setText(getResources().getString(R.string.russian_txt));
        } else if (sLanguage.contentEquals("tr")) {
            binding.emptyTextView.setText(getResources().getString(R.string.turkish_txt));
        }
    }
}
