/*
 * Shows the dashboard menu as rows of icon and title taken from a list of HomeItem.
 * onCreateViewHolder inflates home_list_item and wraps its image and text views in an ItemBinding
 * held by HomeViewHolder. onBindViewHolder fills those views from the item at that position. It
 * also attaches a HomeMenuClickListener that carries the adapter and the position, through which
 * the listener can reach the DashboardContext stored here.
 */
package app.library.songlist;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.listeners.DashboardContext;
import app.models.HomeItem;
import app.ui.binding.ItemBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.ArrayList;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<HomeItem> items;
    /**
     * This class never calls it; HomeMenuClickListener receives the adapter and can reach it
     * through this field.
     */
    public final DashboardContext listener;

    public HomeListAdapter(ArrayList<HomeItem> items, DashboardContext listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        ItemBinding binding = ((HomeViewHolder) holder).binding;
        binding.iconView.setImageDrawable(items.get(pos).icon);
        binding.titleText.setText(items.get(pos).title);
        // The position is fixed when the row is bound.
        holder.itemView.setOnClickListener(new HomeMenuClickListener(this, pos));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
        // i tracks the ID being looked up, so the exception below names the first missing view,
        // for example ModuleTextView when only the image was found.
        int i = R.id.ModuleImageView;
        ImageView iconView = (ImageView) inflate.findViewById(R.id.ModuleImageView);
        if (iconView != null) {
            i = R.id.ModuleTextView;
            TextView titleText = (TextView) inflate.findViewById(R.id.ModuleTextView);
            if (titleText != null) {
                // The inflated root must be a ConstraintLayout for this cast to succeed.
                ItemBinding binding = new ItemBinding((ConstraintLayout) inflate, iconView, titleText);
                return new HomeViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public HomeViewHolder(ItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
