/*
 * On click it returns adapter.quotes[position] and ends the screen. The hosting activity comes
 * from the adapter's inflater context, so that inflater must come from an Activity or the cast
 * fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvaria.shayariphotoeditor.LifofquotesAct;

/**
 * Returns the tapped quote under "quotes" and closes the quotes screen.
 */
public class QuoteClickListener implements View.OnClickListener {
    public LifofquotesAct.QuoteAdapter adapter;
    public int position;

    public QuoteClickListener(LifofquotesAct.QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) adapter.inflater.getContext();
        // The result is set before finish so the caller's onActivityResult receives the quote
        // text.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("quotes", adapter.quotes[position]));
        activity.finish();
    }
}
