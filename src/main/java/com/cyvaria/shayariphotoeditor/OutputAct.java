/*
 * Shows the edited image, saves it as a JPEG and hands copies to other apps. onCreate takes the
 * bitmap from BitmapHolder and shows it in Imgoutput. One second later it calls saveImage, which
 * copies the view's drawing cache, not the bitmap field. Sharing runs through saveAndShare, which
 * writes a separate temporary copy, and then shareToApp, which wraps that file in a FileProvider
 * URI. Storage permission is requested under code 1, and onRequestPermissionsResult only reacts to
 * a denial, so a grant starts no save or share by itself.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvaria.shayariphotoeditor.mycreation.MyCreationAct;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdBannerHelper;
import unnamed.BaseActivity;
import unnamed.BitmapHolder;

public class OutputAct extends BaseActivity {
    @BindView(R.id.Imgoutput)
    public ImageView Imgoutput;
    @BindView(R.id.TvTitle)
    public TextView TvTitle;
    /**
     * Set to this activity in onCreate; saveImage uses it to find the app-specific files folder.
     */
    public Context context;
    public Bitmap currentBitmap;
    /**
     * Filled on each saveImage run: the app's external files folder from API 30, the shared
     * Pictures folder below it.
     */
    public String storageRoot;
    /**
     * Full path of the last image saveImage wrote; null before the first save and reset to null
     * when a save fails.
     */
    public String savedPath;
    /**
     * Set to true once the delayed save fires or a share copy is written; nothing here sets it
     * back to false.
     */
    public boolean saveDone = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_output);
        // Fills Imgoutput and TvTitle and wires the buttons through OutputAct_ViewBinding, so
        // those fields are null before this call.
        ButterKnife.bind(this);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdBannerHelper.loadBanner(this, bannerContainer);

        this.context = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color1));
        }
        // Any exception in this block is only printed, so the My Creation button below is still
        // wired.
        try {
            this.currentBitmap = BitmapHolder.getInstance().bitmap;
            this.Imgoutput.setImageBitmap(this.currentBitmap);
            // The save is delayed because the view is not laid out yet during onCreate, so it has
            // no drawing cache to copy; the timer fires once, on the main thread.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }
                @Override
                public void onFinish() {
                    if (!saveDone) {
                        saveDone = true;
                    }
                    saveImage();
                }
            }.start();
            this.TvTitle.setText("Save Image");
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.myreation).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // CLEAR_TOP removes activities above an existing MyCreationAct in the task, and
                // finish drops this screen so Back does not return to it.
                Intent intent = new Intent(OutputAct.this.getApplicationContext(), MyCreationAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                OutputAct.this.startActivity(intent);
                OutputAct.this.finish();
            }
        });
    }

    /**
     * Below API 23 a declared permission is granted at install, so this returns true there.
     */
    public final boolean hasStoragePermission() {
        return checkCallingOrSelfPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below API 30, where the image goes to the shared Pictures folder, without storage permission
     * this only asks for it and returns. The image is not saved after the grant until something
     * calls this again. From API 30 the app's own folder needs no permission.
     */
    public void saveImage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !hasStoragePermission()) {
            requestStoragePermission();
            return;
        }
        // The stamp has eight date digits, an underscore and six time digits. Two saves within the
        // same second get the same name, and the later one overwrites the earlier.
        String time_stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            // Enabling the cache makes getDrawingCache render the view as it appears on screen.
            // createBitmap copies that before the cache is turned off and may be released.
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap bit = Bitmap.createBitmap(Imgoutput.getDrawingCache());

            Imgoutput.setDrawingCacheEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.storageRoot = this.context.getExternalFilesDir("/").toString();
            } else {
                this.storageRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            }
            // The folder name resource is appended with no separator, so it must start with a
            // slash to land inside storageRoot. mkdirs just returns false when the folder already
            // exists.
            File file = new File(this.storageRoot + getResources().getString(R.string.folder_name));
            file.mkdirs();
            File imgFile = new File(file, time_stamp + ".jpg");

            savedPath = this.storageRoot + getResources().getString(R.string.folder_name) + "/" + time_stamp + ".jpg";

            // try-with-resources closes the stream even when compress throws; quality 100 is the
            // highest JPEG setting.
            try (FileOutputStream out = new FileOutputStream(imgFile)) {
                bit.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }

            // Asks the media scanner to index the new file so gallery apps list it.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile)));

        } catch (Exception e) {
            e.printStackTrace();
            savedPath = null;
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Code 1 must match the check in onRequestPermissionsResult. Below API 23 runtime requests do
     * not exist, so nothing is asked there.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    1);
        }
    }

    /**
     * Checks no permission itself, because its callers in OutputAct_ViewBinding do that first. The
     * copy goes under Share Images/sent at the external storage root. Any failure is only printed,
     * so nothing is shared and no message is shown.
     */
    public void saveAndShare(String shareCode) {
        String time_stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap bit = Bitmap.createBitmap(Imgoutput.getDrawingCache());

            Imgoutput.setDrawingCacheEnabled(false);

            File file = new File(
                    Environment.
                            getExternalStorageDirectory() + File.separator + "Share Images" +
                            File.separator + "sent" + File.separator);
            file.mkdirs();

            File imgFile = new File(file, "tempImg" + time_stamp + ".jpg");
            try (FileOutputStream out = new FileOutputStream(imgFile)) {
                bit.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            if (!saveDone) {
                saveDone = true;
            }
            shareToApp(shareCode, imgFile);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // "1" opens the share chooser, "3" Facebook, "4" Instagram, "7" the "Set As" chooser.
    public void shareToApp(String shareCode, File sharedFile) {
        if (shareCode.equals("1")) {
            try {
                Uri photoURI = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider", new File(sharedFile.getAbsolutePath()));
                Intent Share = new Intent();
                Share.setAction(Intent.ACTION_SEND);
                Share.putExtra(Intent.EXTRA_STREAM, photoURI);
                Share.setType("image/*");
                Share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(Intent.createChooser(Share, "Share File"), 33);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (shareCode.equals("3")) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                Uri photoURI = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider", new File(sharedFile.getAbsolutePath()));
                intent.setType("image/*");
                // Limiting the intent to one package makes startActivity throw when that app is
                // absent, and the catch turns that into a message.
                intent.setPackage("com.facebook.katana");
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Facebook App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (shareCode.equals("4")) {
            try {
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                Uri photoURI = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider", new File(sharedFile.getAbsolutePath()));
                intent2.setType("image/*");
                intent2.setPackage("com.instagram.android");
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent2.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(intent2);
            } catch (Exception e3) {
                e3.printStackTrace();
                Toast.makeText(this, "Instagram App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (shareCode.equals("7")) {
            try {
                Uri photoURI = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider", new File(sharedFile.getAbsolutePath()));
                Intent shareIntent = new Intent(Intent.ACTION_ATTACH_DATA);
                // Unlike the send branches, the URI goes in as the intent's data rather than a
                // stream extra, and the type is repeated in a mimeType extra.
                shareIntent.setDataAndType(photoURI, "image/*");
                shareIntent.putExtra("mimeType", "image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Set As"));
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            try {
                // A grant skips the dialog. An empty result array, as
                // from an interrupted request, throws here and also returns without a dialog. Any
                // other request code falls through to the alert.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        AlertDialog.Builder builder;
        // The Material alert theme exists only from API 21; older versions use the default dialog
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Permission alert")
                .setMessage("If you don\'t give permission you can\'t save or share it.")
                .setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestStoragePermission();
                    }
                })
                .setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
