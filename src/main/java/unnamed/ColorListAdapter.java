/*
 * Paints one item_shapet cell per entry of colors, using that colour as the background. Taps are
 * reported as the index into colors rather than the colour, so the listener looks the colour up
 * itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.R;

/**
 * Row of colour swatches of the palette.
 */
public class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnColorSelectedListener listener;
    public int[] colors;

    public ColorListAdapter(OnColorSelectedListener listener, int[] colors) {
        this.listener = listener;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shapet, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView swatch = holder.itemView.findViewById(R.id.imgShape);
        swatch.setBackgroundColor(colors[position]);
        // The lambda captures the position given to this bind, and a new listener replaces the old
        // one whenever the cell is bound again.
        swatch.setOnClickListener(v -> listener.onColorSelected(position));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int position);
    }
}
