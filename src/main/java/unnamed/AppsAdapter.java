/*
 * Binds each AppItem of the list into an item_app cell through Holder, which looks its four views
 * up once per created cell. The click listener set in each bind sends ACTION_VIEW with the store
 * details Uri built from that item's packageName.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.MoreActivity;
import com.cyvaria.shayariphotoeditor.R;

import java.util.ArrayList;

/**
 * Shows each AppItem (icon, name, rating, price); a tap opens that app's store page.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.Holder> {
    public MoreActivity activity;
    /**
     * The list is kept by reference, not copied, so changes to it appear once the adapter is
     * notified.
     */
    public ArrayList<AppItem> apps;

    public AppsAdapter(MoreActivity activity, ArrayList<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies the layout params without the cell being attached to it, as RecyclerView
        // requires.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppItem app = apps.get(position);
        holder.icon.setImageResource(app.icon);
        holder.name.setText(app.name);
        holder.rating.setText(app.rating);
        holder.price.setText(app.price);
        // A new listener is set on every bind and replaces the one from the cell's previous item,
        // so a recycled cell always opens the app it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /** Views of one item_app cell. */
    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name, rating, price;

        public Holder(View v) {
            super(v);
            icon = v.findViewById(R.id.appIcon);
            name = v.findViewById(R.id.appName);
            rating = v.findViewById(R.id.appRating);
            price = v.findViewById(R.id.appPrice);
        }
    }
}
