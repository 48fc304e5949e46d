/*
 * Starts LifofquotesAct for a result from the activity that owns the adapter's inflater, passing
 * the tapped position as the int extra quotes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvaria.shayariphotoeditor.LifofCategoryAct;
import com.cyvaria.shayariphotoeditor.LifofquotesAct;

/**
 * Opens the quotes of the tapped category (request 33, which LifofCategoryAct hands back).
 */
public class CategoryClickListener implements View.OnClickListener {
    public LifofCategoryAct.CategoryAdapter adapter;
    public int position;

    public CategoryClickListener(LifofCategoryAct.CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The inflater's context must be an Activity, because any other context fails this cast.
        Activity activity = (Activity) adapter.inflater.getContext();
        activity.startActivityForResult(new Intent(activity, LifofquotesAct.class).putExtra("quotes", position), 33);
    }
}
