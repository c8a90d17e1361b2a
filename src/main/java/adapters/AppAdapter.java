/*
 * Shows one icon per AppList in a selectable strip and keeps a single selected index. Binding
 * marks the row at selectedPosition as selected. A click moves that index to the clicked row and
 * refreshes both the old and the new row, so only one stays highlighted. It then passes the newly
 * chosen app to the consumer set through setOnAppSelected.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrimex.model.AppList;
import com.landelor.reader.app2023.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The hidden messenger's strip of apps to filter by: one icon each; a tap selects the app and
 * reports it.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
    private List<AppList> apps = new ArrayList<>();
    /**
     * Starts at 0, so the first app shows as selected before any click; setApps does not reset it
     * when it replaces the list.
     */
    private int selectedPosition = 0;
    private Consumer<AppList> onAppSelected;

    public void setOnAppSelected(Consumer<AppList> onAppSelected) {
        this.onAppSelected = onAppSelected;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setApps(List<AppList> apps) {
        // The given list is kept as is, not copied, so later changes to it show only after another
        // notify.
        this.apps = apps;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hm_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppList app = apps.get(position);
        holder.icon.setImageResource(app.getIconResId());
        holder.icon.setContentDescription(app.getDisplayName(holder.itemView.getContext()));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(view -> {
            int old = selectedPosition;
            // Read at click time rather than taken from the bound position, because rows can move
            // after binding.
            selectedPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
            if (onAppSelected != null) {
                onAppSelected.accept(apps.get(selectedPosition));
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.appIcon);
        }
    }
}
