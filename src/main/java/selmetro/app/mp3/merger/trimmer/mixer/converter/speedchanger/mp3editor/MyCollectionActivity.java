/*
 * Shows the saved outputs of each editing tool in a swipeable tab strip, with one
 * CollectionFragment per output folder taken from AppPaths. onCreate inflates and binds the layout
 * and starts the banner ad. It then either builds the tabs at once or first asks for the storage
 * permissions with request code 101, and onRequestPermissionsResult picks up that code and builds
 * them afterwards. setupTabs fills a TabPagerAdapter whose two parallel lists supply the pages and
 * their titles, links it to the TabLayout and restyles the tab labels. Activity results reaching
 * this activity are handed on to every fragment it currently hosts.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.editor.listeners.AppActivity;
import app.editor.listeners.CollectionBackClickListener;
import audio.editor.app.mp3.merger.trimmer.mixer.converter.core.collection.CollectionFragment;
import app.ui.binding.ContainerBinding;
import app.ui.binding.TabsBinding;
import app.settings.AppPaths;

import common.ads.AdHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * This represents the activity that shows the user's saved audio/video files, with one tab
 * for each editing tool.
 */
public class MyCollectionActivity extends AppActivity
{
    /**
     * Holds the views found in onCreate; setupTabs reads backIcon, tabLayout and viewPager from
     * it, so it has to be assigned before setupTabs runs.
     */
    public TabsBinding binding;

    // the adapter class of the ViewPager
    public static class TabPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * fragments and titles are parallel lists: getItem and getPageTitle index both with the
         * same position, so entries must be added in pairs and in tab order, as setupTabs does.
         */
        public final List<Fragment> fragments;
        public final List<String> titles;

        /**
         * Both lists start empty, so getCount() returns 0 until tabs are added.
         */
        public TabPagerAdapter(FragmentManager fm)
        {
            super(fm);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }
        @Override
        public int getCount()
        {
            // The count comes from fragments alone, so a title added without a matching fragment
            // is never shown.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            // The pager asks only for positions 0 to getCount()-1; any other index makes the list
            // throw IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titles.get(position);
        }
    }

    // forwards activity results to the hosted fragments
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Loops over the fragments the support FragmentManager holds at this moment, so every
        // collection page that exists gets the same request code, result code and data; pages the
        // pager has not created yet do not receive the call.
        for (Fragment fragment : getSupportFragmentManager().getFragments())
            fragment.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Called before the layout is inflated, so it comes ahead of every resource lookup in this
        // method and in setupTabs.
        AudioApplication.applyLocale(this);

        AdHolder.loadScreenAd(this);

        // Inflate the layout and bind its views
        View view = LayoutInflater.from(this).inflate(R.layout.activity_my_collection, null, false);
        // missingId is moved to each view's ID just before that view is looked up, so when a
        // lookup returns null the exception at the end of the method names the first missing view;
        // with the back icon absent, for example, the message ends with the resource name of
        // R.id.backImageView.
        int missingId = R.id.ActivityTitleTextview;
        TextView titleText = (TextView) view.findViewById(R.id.ActivityTitleTextview);
        if (titleText != null)
        {
            missingId = R.id.TopBannerAdLayout;
            View bannerView = view.findViewById(R.id.TopBannerAdLayout);
            if (bannerView != null)
            {
                LinearLayout bannerLayout = (LinearLayout) bannerView;
                ContainerBinding bannerBinding = new ContainerBinding(bannerLayout, bannerLayout);
                missingId = R.id.backImageView;
                AppCompatImageView backIcon = (AppCompatImageView) view.findViewById(R.id.backImageView);
                if (backIcon != null)
                {
                    missingId = R.id.collectionTabLayout;
                    TabLayout tabLayout = (TabLayout) view.findViewById(R.id.collectionTabLayout);
                    if (tabLayout != null)
                    {
                        missingId = R.id.collectionViewPager;
                        ViewPager viewPager = (ViewPager) view.findViewById(R.id.collectionViewPager);
                        if (viewPager != null)
                        {
                            // The layout's root is cast to LinearLayout; the binding keeps it and
                            // the same object becomes the content view.
                            LinearLayout rootLayout = (LinearLayout) view;
                            binding = new TabsBinding(rootLayout, titleText, bannerBinding, backIcon, tabLayout, viewPager);
                            setContentView(rootLayout);

                            //initialize with the banner ad layout
                            loadBannerAd(binding.containerBinding.rootLayout);

                            // ask for the storage permissions before listing the saved files
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            {
                                // On API 23 and above both storage permissions must already be
                                // granted; if either one is missing, both are requested with code
                                // 101 and building the tabs waits for onRequestPermissionsResult.
                                // Below API 23 permissions come with installation, so the tabs are
                                // built straight away.
                                if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                        && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
                                    setupTabs();

                                else
                                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);

                            } else setupTabs();
                            // Leaving here skips the throw below, which is reached only when one
                            // of the lookups returned null.
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Creates a fresh adapter and fresh fragments on each call, so it is meant to run once per
     * activity after binding has been set.
     */
    public final void setupTabs()
    {

        // Set up backClickListener button at the header section
        binding.backIcon.setOnClickListener(new CollectionBackClickListener(this));

        // Link the tab layout with the view pager
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // just creating the pager adapter here and add fragments to it along with titles
        TabPagerAdapter pageAdapter = new TabPagerAdapter(getSupportFragmentManager());

        new CollectionFragment();
        // Every block follows this pattern: a fragment for one AppPaths folder plus a title string
        // appended at the same index. The order of the blocks is therefore the order of the twelve
        // tabs, with cut at position 0 and volume at position 11.
        CollectionFragment cutFragment = CollectionFragment.newInstance(AppPaths.cutPath);
        String cutText = getResources().getString(R.string.cut_text);
        pageAdapter.fragments.add(cutFragment);
        pageAdapter.titles.add(cutText);

        new CollectionFragment();
        CollectionFragment mixFragment = CollectionFragment.newInstance(AppPaths.mixPath);
        String mixText = getResources().getString(R.string.mix_text);
        pageAdapter.fragments.add(mixFragment);
        pageAdapter.titles.add(mixText);

        new CollectionFragment();
        CollectionFragment mergeFragment = CollectionFragment.newInstance(AppPaths.mergePath);
        String mergeText = getResources().getString(R.string.merge_text);
        pageAdapter.fragments.add(mergeFragment);
        pageAdapter.titles.add(mergeText);

        new CollectionFragment();
        CollectionFragment convertFragment = CollectionFragment.newInstance(AppPaths.convertPath);
        String convertText = getResources().getString(R.string.convert_text);
        pageAdapter.fragments.add(convertFragment);
        pageAdapter.titles.add(convertText);

        new CollectionFragment();
        CollectionFragment muteFragment = CollectionFragment.newInstance(AppPaths.mutePath);
        String muteText = getResources().getString(R.string.mute_text);
        pageAdapter.fragments.add(muteFragment);
        pageAdapter.titles.add(muteText);

        new CollectionFragment();
        CollectionFragment omitFragment = CollectionFragment.newInstance(AppPaths.omitPath);
        String omitText = getResources().getString(R.string.omit_text);
        pageAdapter.fragments.add(omitFragment);
        pageAdapter.titles.add(omitText);

        new CollectionFragment();
        CollectionFragment splitFragment = CollectionFragment.newInstance(AppPaths.splitPath);
        String splitText = getResources().getString(R.string.split_text);
        pageAdapter.fragments.add(splitFragment);
        pageAdapter.titles.add(splitText);

        new CollectionFragment();
        CollectionFragment reverseFragment = CollectionFragment.newInstance(AppPaths.reversePath);
        String reverseText = getResources().getString(R.string.reverse_text);
        pageAdapter.fragments.add(reverseFragment);
        pageAdapter.titles.add(reverseText);

        new CollectionFragment();
        CollectionFragment speedFragment = CollectionFragment.newInstance(AppPaths.speedPath);
        String speedText = getResources().getString(R.string.speed_text);
        pageAdapter.fragments.add(speedFragment);
        pageAdapter.titles.add(speedText);

        new CollectionFragment();
        CollectionFragment videoAudioFragment = CollectionFragment.newInstance(AppPaths.videoAudioPath);
        String videoAudioText = getResources().getString(R.string.video_audio);
        pageAdapter.fragments.add(videoAudioFragment);
        pageAdapter.titles.add(videoAudioText);

        new CollectionFragment();
        CollectionFragment bitrateFragment = CollectionFragment.newInstance(AppPaths.bitratePath);
        String bitrateText = getResources().getString(R.string.bitrate_text);
        pageAdapter.fragments.add(bitrateFragment);
        pageAdapter.titles.add(bitrateText);

        new CollectionFragment();
        CollectionFragment volumeFragment = CollectionFragment.newInstance(AppPaths.volumePath);
        String volumeText = getResources().getString(R.string.volume_text);
        pageAdapter.fragments.add(volumeFragment);
        pageAdapter.titles.add(volumeText);

        // Set pager adapter and keep neighbouring pages loaded
        binding.viewPager.setAdapter(pageAdapter);
        // Keeps up to two pages on each side of the current one alive, so neighbouring tabs are
        // not recreated each time they are swiped into view.
        binding.viewPager.setOffscreenPageLimit(2);

        // apply the regular font to every tab title
        ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is the strip holding one view per tab. The strip is filled from
        // the adapter's page titles, so this loop has to come after setAdapter or it would find no
        // tabs to restyle.
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++)
        {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            // Only the TextView children of each tab view get the font; any other child is left
            // unchanged.
            for (int i = 0; i < tabChildCount; i++)
            {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView)
                    ((TextView) tabViewChild).setTypeface(ResourcesCompat.getFont(vg.getContext(), R.font.regular));
            }
        }
    }

    // Callback received when a permissions request has been completed
    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs setupTabs for request code 101 without reading grantResults, so the tabs are built
        // whether or not access was granted; other request codes are passed to super only.
        if (requestCode == 101) setupTabs();
    }
}
