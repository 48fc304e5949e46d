/*
 * The editor comes from the adapter's inflater context, which must be an ImageEditorAct for the
 * cast to work; labels[position] replaces whatever edttext held.
 */
package unnamed;

import android.view.View;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/** Puts the tapped built-in quote into the editor's text field. */
public class TextItemClickListener implements View.OnClickListener {
    public final ImageEditorAct.TextListAdapter adapter;
    public final int position;

    public TextItemClickListener(ImageEditorAct.TextListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((ImageEditorAct) adapter.inflater.getContext()).edttext.setText(adapter.labels[position]);
    }
}
