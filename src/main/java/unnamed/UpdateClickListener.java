/*
 * Opens the url it was built with through an ACTION_VIEW intent and leaves the dialog open; if no
 * installed app handles the url, startActivity throws.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.StartActivity;

/** Update button of the update dialog: opens the store url. */
public class UpdateClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final String url;

    public UpdateClickListener(StartActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
