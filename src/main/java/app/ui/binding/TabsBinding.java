/*
 * Holds the views of a tabbed screen in final fields: a TabLayout and a ViewPager, a back icon and
 * a nested ContainerBinding. The constructor only stores what it is given and does not link the
 * TabLayout to the ViewPager.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {
    public final LinearLayout rootLayout;

    public final ContainerBinding containerBinding;

    public final AppCompatImageView backIcon;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView,
            @NonNull ContainerBinding containerBinding,
            @NonNull AppCompatImageView backIcon, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.containerBinding = containerBinding;
        this.backIcon = backIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
