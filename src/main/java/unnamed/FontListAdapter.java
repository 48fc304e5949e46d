/*
 * Shows one row per font file name, drawing the name in the typeface loaded from fonts/ plus that
 * name. The tapped row's index goes to the listener, which maps it back into the same names array.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.R;

/**
 * List of the bundled fonts, each name shown in its own typeface from assets/fonts.
 */
public class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnFontSelectedListener listener;
    public String[] names;

    public FontListAdapter(OnFontSelectedListener listener, String[] names) {
        this.listener = listener;
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anonymous subclass because RecyclerView.ViewHolder is abstract; rows keep no fields, so
        // the label is looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView label = holder.itemView.findViewById(R.id.txmsg);
        label.setText(names[position]);
        // A new typeface is created from the asset on each bind; a name with no file under fonts/
        // makes createFromAsset throw.
        label.setTypeface(Typeface.createFromAsset(label.getContext().getAssets(), "fonts/" + names[position]));
        // Captures the position at bind time, and the listener receives that index.
        label.setOnClickListener(v -> listener.onFontSelected(position));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public interface OnFontSelectedListener {
        void onFontSelected(int position);
    }
}
