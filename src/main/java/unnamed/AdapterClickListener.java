/*
 * Reads adapter.mode on each tap and acts on the editor that owns the adapter's inflater. The
 * position picks the drawable or resource id from the adapter's parallel arrays.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.cyvaria.shayariphotoeditor.ImageEditorAct;

/**
 * Tap on an item of the editor's image lists: mode 1 adds the sticker, mode 2 puts the frame on
 * the card and mode 3 fills the selected text with the pattern. Position 0 of frames and patterns
 * removes them.
 */
public class AdapterClickListener implements View.OnClickListener {
    public ImageEditorAct.DrawableListAdapter adapter;
    public int position;

    public AdapterClickListener(ImageEditorAct.DrawableListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The inflater must come from an ImageEditorAct; otherwise this cast throws
        // ClassCastException.
        ImageEditorAct activity = (ImageEditorAct) adapter.inflater.getContext();
        if (adapter.mode == 1) {
            // Stickers have no empty entry: position 0 adds drawables[0] like any other.
            activity.stickerView.addSticker(new DrawableSticker(adapter.drawables[position]));
        } else if (adapter.mode == 2) {
            activity.cardScreen.setForeground(position == 0 ? null : activity.getDrawable(adapter.resourceIds[position]));
        } else if (!(activity.stickerView.getCurrentSticker() instanceof TextSticker)) {
            activity.showSelectObjectToast();
        } else {
            TextSticker textSticker = (TextSticker) activity.stickerView.getCurrentSticker();
            // The shader is also kept on the editor, so the last pattern stays known there. REPEAT
            // tiles the bitmap both ways across the text.
            activity.shader = position == 0 ? null : new BitmapShader(BitmapFactory.decodeResource(activity.getResources(),
                    adapter.resourceIds[position]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            textSticker.paint.setShader(activity.shader);
            textSticker.layOutText();
            activity.stickerView.invalidate();
        }
    }
}
