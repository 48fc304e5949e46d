/*
 * Builds an ACTION_VIEW intent for the Play Store details page, taking the id from getPackageName
 * so the page always matches the installed package.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvaria.shayariphotoeditor.MoreAppsActivities.MoreActivity;

/**
 * "Rate us" in the exit dialog: opens this app's store page.
 */
public class RateUsClickListener implements View.OnClickListener {
    public MoreActivity activity;

    public RateUsClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
