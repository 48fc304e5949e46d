/*
 * Full-screen list of promoted apps in a three-column staggered grid, with an exit dialog on Back.
 * onCreate builds a fixed list of AppItem entries and hands it to AppsAdapter. Each entry has an
 * icon, a title, a rating string picked at random from ratings, a FREE label and a package name.
 * Back never finishes the activity here; it posts a dialog three seconds later, and the dialog's
 * close, no-thanks and rate-us views get listeners bound to this activity. onDestroy cancels that
 * dialog if it is still showing.
 */
package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvaria.shayariphotoeditor.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AppItem;
import unnamed.AppsAdapter;
import unnamed.BaseActivity;
import unnamed.CloseClickListener;
import unnamed.NoThanksClickListener;
import unnamed.RateUsClickListener;

public class MoreActivity extends BaseActivity {
    /**
     * The Counter preferences file, private to this app.
     */
    public SharedPreferences prefs;
    public RecyclerView recyclerView;
    /**
     * Holds the latest exit dialog. onBackPressed checks it so a second dialog is not stacked over
     * one already showing, and onDestroy cancels it.
     */
    public Dialog exitDialog;

    public AppsAdapter adapter;
    public ArrayList<AppItem> apps;
    /**
     * Ten values from 4.1 to 5.0. Each item takes one by random index from 0 to 9, so index 3
     * gives 4.4, and ratings change on every onCreate.
     */
    public String[] ratings = new String[]{"4.1", "4.2", "4.3", "4.4", "4.5", "4.6", "4.7", "4.8", "4.9", "5.0"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView so the layout is first drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more);


        prefs = getSharedPreferences("Counter", MODE_PRIVATE);
        prefs.edit();






        recyclerView = (RecyclerView) findViewById(R.id.app_recyclerview);

        // The grid shows the 21 entries below in the order they are added.
        apps = new ArrayList<>();
        // Each entry carries an icon resource, a title, a rating string, the FREE label and a
        // package name.
        apps.add(new AppItem(R.drawable.eight, "Real girls mobile number Prank", ratings[new Random().nextInt(ratings.length)], "FREE", "com.spinmoneyplant.girlsnumber"));
        apps.add(new AppItem(R.drawable.mehndione, "Mehndi Design(offline)", ratings[new Random().nextInt(ratings.length)], "FREE", "com.examplesoft.MehndiDesigns"));
        apps.add(new AppItem(R.drawable.fourty, "Auto Cut Out Background Eraser and Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.autocutoutbackgrounderaserandeditor"));
        apps.add(new AppItem(R.drawable.nine, "Girls Mobile Number (Girlfriend Calling Prank", ratings[new Random().nextInt(ratings.length)], "FREE", "com.girlsnumbwe.realgirlsmobilelovenumberprank"));
        apps.add(new AppItem(R.drawable.sixty, "Blur Image background - Blur Photo Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.backgroundblur"));
        apps.add(new AppItem(R.drawable.seventy, "Photo Collage Grid & Pic Maker, Pics Frame Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.photocollagegridpicmaker"));
        apps.add(new AppItem(R.drawable.eighty, "Waterfall Photo Frame", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.waterfallphotoframe"));
        apps.add(new AppItem(R.drawable.ninety, "Beard Photo Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.beardeditor"));
        apps.add(new AppItem(R.drawable.four, "Navratri Photo Frames", ratings[new Random().nextInt(ratings.length)], "FREE", "com.ExampleStudio.navratriphotoframes"));
        apps.add(new AppItem(R.drawable.ten, "Mahakal status and photos", ratings[new Random().nextInt(ratings.length)], "FREE", "coms.examplestudio.mahakalstatusandringtones"));
        apps.add(new AppItem(R.drawable.thirty, "RTO Exam: Driving License Test", ratings[new Random().nextInt(ratings.length)], "FREE", "com.demodev.rtoexamdrivinglicencetest"));
        apps.add(new AppItem(R.drawable.cartoon, "Cartoon Photo Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.cartoonpicturesEditor.cartoonphotoeditor"));
        apps.add(new AppItem(R.drawable.garden, "Garden Photo Frames Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.Gardenphotoframe"));
        apps.add(new AppItem(R.drawable.girfriend, "Girlfriend Photo Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.girlfriendphotoeditor"));
        apps.add(new AppItem(R.drawable.glitch, "Glitch Video Maker", ratings[new Random().nextInt(ratings.length)], "FREE", "com.glitcheffects.glitchvideomaker"));
        apps.add(new AppItem(R.drawable.nameonbirthdaycake, "Name On Cake", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.nameoncake"));
        apps.add(new AppItem(R.drawable.nature, "Nature Photo Frames Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.photoframe.naturephotoframeeditor"));
        apps.add(new AppItem(R.drawable.neon, "Neon Picshot Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.NeonPicshotEditor"));

        apps.add(new AppItem(R.drawable.shayari, "Shayari Photo Editor", ratings[new Random().nextInt(ratings.length)], "FREE", "com.sampledev.shayariphotoeditor"));
        apps.add(new AppItem(R.drawable.textonphoto, "Text on Photo", ratings[new Random().nextInt(ratings.length)], "FREE", "com.pipephoto.photomaker"));
        apps.add(new AppItem(R.drawable.udharbahi, "Udhar bahi hisab Khata Book", ratings[new Random().nextInt(ratings.length)], "FREE", "com.udharkhatabook.khatabook"));


        // setHasFixedSize lets RecyclerView skip measuring itself again on adapter changes. A view
        // cache of 30 exceeds the 21 items, so item views that scroll off are kept and reused
        // without being bound again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(30);
        adapter = new AppsAdapter(this, apps);
        // Three spans with vertical scrolling; cells in a column can differ in height.
        StaggeredGridLayoutManager mLayoutManage = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManage);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }



    /**
     * Back does not finish the activity. Each press posts a dialog after 3000 ms, unless the one in
     * exitDialog is already showing then.
     */
    @Override
    public void onBackPressed() {
        // Created on the UI thread, this Handler posts to the main looper, so the dialog is built
        // there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // The check runs when the post fires, not when Back is pressed. Presses at 0 ms
                // and 1000 ms run at 3000 ms and 4000 ms; the first shows a dialog, and the second
                // finds it showing and returns.
                if (exitDialog != null && exitDialog.isShowing()) {
                    return;
                }
                exitDialog = new Dialog(MoreActivity.this);
                // The window is full screen, stretched to match its parent and filled with a
                // background color from resources.
                exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                exitDialog.setContentView(R.layout.dailog_exit);
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backbgdailkog)));
                exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Back and outside taps are both ignored, so the dialog stays open until code
                // dismisses it.
                exitDialog.setCancelable(false);
                exitDialog.setCanceledOnTouchOutside(false);
                final TextView rateus = (TextView) exitDialog.findViewById(R.id.rate_us);
                final TextView nothanks = (TextView) exitDialog.findViewById(R.id.nothanks);
                exitDialog.findViewById(R.id.close).setOnClickListener(new CloseClickListener(MoreActivity.this));
                nothanks.setOnClickListener(new NoThanksClickListener(MoreActivity.this));
                rateus.setOnClickListener(new RateUsClickListener(MoreActivity.this));
                // show can throw, for example when the activity's window is gone by the time the
                // delay ends. The failure is turned into a short toast.
                try {
                    exitDialog.show();

                } catch (Exception e) {
                    Toast.makeText(MoreActivity.this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                }
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a dialog that is still showing keeps its window from outliving the activity.
        if (exitDialog != null && exitDialog.isShowing())
            exitDialog.cancel();

    }
}
