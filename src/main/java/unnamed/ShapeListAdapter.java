/*
 * Binds each drawable resource id in ids to an image cell and sends the tapped index to the
 * listener, which resolves it against the same ids array. Cells keep no state, so the image and
 * click handler are set again on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.R;

/**
 * Grid of the shape images that can be added as stickers.
 */
public class ShapeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnShapeSelectedListener listener;
    public int[] ids;

    public ShapeListAdapter(OnShapeSelectedListener listener, int[] ids) {
        this.listener = listener;
        this.ids = ids;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anonymous subclass since ViewHolder is abstract; ThumbnailLoader's list uses the same
        // cell layout.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shapet, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.imgShape);
        image.setImageResource(ids[position]);
        // The index is captured at bind time and passed as is.
        image.setOnClickListener(v -> listener.onShapeSelected(position));
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }

    public interface OnShapeSelectedListener {
        void onShapeSelected(int position);
    }
}
