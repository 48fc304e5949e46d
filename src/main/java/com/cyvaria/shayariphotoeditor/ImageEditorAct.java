/*
 * Runs a photo editor screen that decodes a chosen picture, fits it to the display and lets the
 * user place text, shape, emoji and captured-text stickers on a StickerView over it before
 * exporting the composed card. Each toolbar tap enters onClick. onClick first collapses open
 * panels through hideallview, then toggles one bottom panel with slideUp or slideDown and records
 * the active tool in currentTool. Font, shape and color adapters report picks back into this
 * activity, and applyColorToSelection reads currentTool to decide where a picked color goes. A
 * gallery pick goes to uCrop, and the crop result goes to loadBackgroundImage, which replaces the
 * background.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.cyvaria.shayariphotoeditor.MoreAppsActivities.adsimp;
import com.cyvaria.shayariphotoeditor.view.CustomTextView;
import com.cyvaria.shayariphotoeditor.view.ShapedDraweeView;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCropActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import unnamed.TextSticker;
import unnamed.ScaleIconEvent;
import unnamed.AlertDialogHelper;
import unnamed.ColorListAdapter;
import unnamed.ShapeListAdapter;
import unnamed.FontListAdapter;
import unnamed.BaseActivity;
import unnamed.ColorPickerSeekListener;
import unnamed.ColorChangeListener;
import unnamed.TransparencySeekListener;
import unnamed.SavedQuote;
import unnamed.StickerOperationListener;
import unnamed.ConfigValueListener;
import unnamed.AdBannerHelper;
import unnamed.ThumbnailLoader;
import unnamed.ClearTextRunnable;
import unnamed.TextClickListener;
import unnamed.TextPaddingListener;
import unnamed.BitmapHolder;
import unnamed.TextSpacingListener;
import unnamed.QuoteStorage;
import unnamed.TextSizeListener;
import unnamed.NoOpTouchListener;
import unnamed.ShadowColorListener;
import unnamed.BorderSeekListener;
import unnamed.EditorRegistry;
import unnamed.OpacitySeekListener;
import unnamed.StickerIcon;
import unnamed.MediaScanCallback;
import unnamed.DeleteIconEvent;
import unnamed.ShareDelayRunnable;
import unnamed.DrawableSticker;
import unnamed.AdapterClickListener;
import unnamed.FlipIconEvent;
import unnamed.TextItemClickListener;
import unnamed.EditorCallback;

/**
 * The activity is its own click, font, shape, color and text-change listener. Each list adapter
 * therefore reports a picked position straight into a method here. Typing in the edit field also
 * rewrites the selected TextSticker through onTextChanged.
 */
public class ImageEditorAct extends BaseActivity implements View.OnClickListener, FontListAdapter.OnFontSelectedListener, ShapeListAdapter.OnShapeSelectedListener, ColorListAdapter.OnColorSelectedListener, EditorCallback, TextWatcher {
    static {
        // Runs once when the class is first loaded, before onCreate. If the native library cannot
        // be found, class initialisation fails with UnsatisfiedLinkError and the screen never
        // opens.
        System.loadLibrary("NativeImageProcessor");
    }
    /**
     * The only use in the shown code is the imgdone branch, which shows the ad only when the field
     * is non-null and the ad reports it has loaded.
     */
    public InterstitialAd interstitialAd;
    /**
     * Kept so that onDestroy can remove exactly the listener that onCreate registered on the same
     * Firebase location.
     */
    public ValueEventListener configListener;
    /**
     * The background currently shown. It starts as the launching intent's "imageUri" extra and is
     * replaced by the uCrop output after each crop.
     */
    public Uri imageUri;
    /**
     * The string key that applyColorToSelection switches on. onClick sets it to "T_color",
     * "T_bgcolor", "T_shadowcolor", "T_bcolor", "layer" or "T_tcolor". The start value "action"
     * and the value "T_tcolor" match no branch there. While either is current, a color pick with a
     * sticker selected changes nothing, and a pick with no sticker selected shows the
     * select-object toast.
     */
    public String currentTool = "action";
    public String currentPath;
    
    @BindView(R.id.Rvcolorlist)
    public RecyclerView Rvcolorlist;
    @BindView(R.id.Rvshapelist)
    public RecyclerView Rvshapelist;
    @BindView(R.id.RvFramlist)
    public RecyclerView RvFramlist;
    @BindView(R.id.RvPatternlist)
    public RecyclerView RvPatternlist;
    @BindView(R.id.Rvtext_list)
    public RecyclerView Rvtext_list;
    @BindView(R.id.Rvsticker_list)
    public RecyclerView Rvsticker_list;
    @BindView(R.id.RvFontlist)
    public RecyclerView RvFontlist;
    /**
     * The sticker canvas. Its getCurrentSticker() is the selection that every text tool, color
     * pick, font pick and alignment tap acts on.
     */
    @BindView(R.id.stickerView)
    public StickerView stickerView;
    /**
     * One shared color panel serves the text color, text background, shadow, border and layer
     * tools. Which one a pick affects depends only on currentTool.
     */
    @BindView(R.id.Llcolor)
    public LinearLayout Llcolor;
    /**
     * Its TextWatcher is this activity, so every setText on it, including the calls made by code,
     * rewrites the text of the selected TextSticker.
     */
    @BindView(R.id.edttext)
    public AutoCompleteTextView edttext;
    @BindView(R.id.tvShape)
    public TextView tvShape;
    /**
     * A separate text view, not a sticker. The imgtextdone branch snapshots it to a bitmap, and
     * that bitmap becomes a DrawableSticker.
     */
    @BindView(R.id.tvText)
    public CustomTextView tvText;
    @BindView(R.id.imgdone)
    public RelativeLayout imgdone;
    /**
     * The container that the imgdone branch snapshots for export. loadBackgroundImage sizes it to
     * the measured background.
     */
    @BindView(R.id.cardScreen)
    public CardView cardScreen;
    /**
     * Made visible when a slideUp animation ends, and hidden by slideDown and onBackPressed. It is
     * therefore visible roughly while some bottom panel is open.
     */
    @BindView(R.id.imgdown)
    public ImageView imgdown;
    @BindView(R.id.llTextColor)
    public LinearLayout llTextColor;
    @BindView(R.id.llTextstyle)
    public LinearLayout llTextstyle;
    @BindView(R.id.llbackground)
    public LinearLayout llbackground;
    @BindView(R.id.llchangebackground)
    public LinearLayout llchangebackground;
    @BindView(R.id.llTextshape)
    public LinearLayout llTextshape;
    @BindView(R.id.llTextbackground)
    public LinearLayout llTextbackground;
    @BindView(R.id.llTextshadow)
    public LinearLayout llTextshadow;
    @BindView(R.id.llremovetext)
    public LinearLayout llremovetext;
    @BindView(R.id.llsticker)
    public LinearLayout llsticker;
    @BindView(R.id.llframe)
    public LinearLayout llframe;

    @BindView(R.id.llback)
    public LinearLayout llback;
    @BindView(R.id.llTextalign)
    public LinearLayout llTextalign;
    @BindView(R.id.llFilter)
    public LinearLayout llFilter;
    @BindView(R.id.seekbartextsize)
    public SeekBar seekbartextsize;
    @BindView(R.id.seekbartextpadding)
    public SeekBar seekbartextpadding;
    @BindView(R.id.Rvthumbnails)
    public RecyclerView Rvthumbnails;
    @BindView(R.id.seekbartextspace)
    public SeekBar seekbartextspace;
    @BindView(R.id.textfullscreen)
    public LinearLayout textfullscreen;
    @BindView(R.id.llseekbar)
    public LinearLayout llseekbar;
    @BindView(R.id.llframelist)
    public LinearLayout llframelist;
    @BindView(R.id.seekBartransparent)
    public SeekBar seekBartransparent;

    @BindView(R.id.lltextureshader)
    public LinearLayout lltextureshader;
    @BindView(R.id.llpatternlist)
    public LinearLayout llpatternlist;
    @BindView(R.id.Rvstickerlist)
    public RecyclerView Rvstickerlist;


    @BindView(R.id.llborder)
    public LinearLayout llborder;

    @BindView(R.id.llemoji)
    public LinearLayout llemoji;
    @BindView(R.id.Cardbw)
    public CardView Cardbw;
    @BindView(R.id.llblackwhite)
    public LinearLayout llblackwhite;
    /**
     * The five drawee overlays all load the background uri in loadBackgroundImage. Only the four
     * directional ones are switched by the imgblack* buttons, which show one of them with a
     * greyscale filter.
     */
    @BindView(R.id.imgaddl)
    public ShapedDraweeView imgaddl;
    @BindView(R.id.imgaddt)
    public ShapedDraweeView imgaddt;
    @BindView(R.id.imgaddr)
    public ShapedDraweeView imgaddr;
    @BindView(R.id.imgaddb)
    public ShapedDraweeView imgaddb;
    @BindView(R.id.imgadd)
    public ShapedDraweeView imgadd;
    @BindView(R.id.seekBarColorPicker)
    public SeekBar seekBarColorPicker;

    /**
     * Its progress is used directly as the shadow radius in applyColorToSelection. onCreate sets
     * its dots at 9, 19 and 29.
     */
    @BindView(R.id.seekBarshadowcolor)
    public DottedSkbar seekBarshadowcolor;

    @BindView(R.id.borderSeekbar)
    public SeekBar borderSeekbar;
    @BindView(R.id.colorSeekBar)
    public ColorSeekBar colorSeekBar;

    @BindView(R.id.llstickerlayer)
    public LinearLayout llstickerlayer;
    @BindView(R.id.imgnon)
    public ImageView imgnon;
    @BindView(R.id.imgblackright)
    public ImageView imgblackright;
    @BindView(R.id.imgblacktop)
    public ImageView imgblacktop;
    @BindView(R.id.imgblackleft)
    public ImageView imgblackleft;
    @BindView(R.id.imgblackbottom)
    public ImageView imgblackbottom;
    /**
     * The background image. Its measured size after layout is copied to the card, the sticker view
     * and every overlay.
     */
    @BindView(R.id.imgBg)
    public ImageView imgBg;
    @BindView(R.id.imgBgblur)
    public ImageView imgBgblur;
    /**
     * The full-size color layer that the "layer" tool fills with a plain background color.
     */
    @BindView(R.id.imgSticker)
    public ImageView imgSticker;

    @BindView(R.id.llAddText)
    public LinearLayout llAddText;
    @BindView(R.id.llCahngeText)
    public LinearLayout llCahngeText;
    @BindView(R.id.lltexteditor)
    public LinearLayout lltexteditor;

    @BindView(R.id.imgtextdone)
    public ImageView imgtextdone;
    /**
     * The text-editing toolbar. animateViewSwap exchanges it with scrollView, the main toolbar, in
     * both directions.
     */
    @BindView(R.id.txtscrollView)
    public LinearLayout txtscrollView;
    @BindView(R.id.scrollView)
    public HorizontalScrollView scrollView;
    @BindView(R.id.Cardtext)
    public CardView Cardtext;
    /**
     * Shown while text editing is open and hidden again by imgtextdone or by the back key.
     */
    @BindView(R.id.Rltextview)
    public RelativeLayout Rltextview;
    @BindView(R.id.sbOpacitybar)
    public SeekBar sbOpacitybar;
    

    @BindView(R.id.llshayari)
    public LinearLayout llshayari;

    /**
     * Filled in loadBackgroundImage's pre-draw pass from imgBg's drawing cache once the background
     * has been laid out.
     */
    public Bitmap cachedBitmap;
    /**
     * Starts at 1, so the first alignment tap gives ALIGN_NORMAL and moves the index to 2. The
     * second tap gives ALIGN_OPPOSITE and moves it to 0. The third gives ALIGN_CENTER and moves it
     * back to 1.
     */
    public int alignmentIndex = 1;
    /**
     * The alpha that settab gives every tab except the chosen one. resetTabAlpha restores 1.0 on
     * the same tabs.
     */
    public float dimmedAlpha = 0.4f;
    public float defaultScale = 1.5F;
    /**
     * File names listed from the "fonts" asset folder. A position from RvFontlist indexes this
     * array, and onFontSelected loads "fonts/" plus the name.
     */
    public String[] fontNames;
    /**
     * The last palette color picked. applyAlphaToColor keeps its red, green and blue parts and
     * only swaps the alpha.
     */
    public int textColor = Color.BLACK;
    /**
     * The text placed in tvText at start. A quote picked in the quote screen replaces it, and
     * llremovetext puts it back into tvText before hiding the view.
     */
    public String defaultText = "Type here";
    /**
     * One-element holders for imgBg's measured height and width, written in the pre-draw listener
     * and then copied into each layout's params.
     */
    public final int[] measuredHeightHolder = new int[1];
    public final int[] measuredWidthHolder = new int[1];
    /**
     * Feeds the frame list in mode 2. Positions index this array, and entry 0 is the transparent
     * drawable.
     */
    public int[] frameResources = {R.drawable.ic_trans, R.drawable.ic_f1, R.drawable.ic_f3, R.drawable.ic_f4, R.drawable.ic_f5, R.drawable.ic_f6, R.drawable.ic_f7, R.drawable.ic_f8, R.drawable.ic_f2};
    public boolean textExpanded = true;


    /**
     * The two gradient stops of seekBarColorPicker's track. onColorSelected replaces index 0 with
     * the picked color, and index 1 stays white.
     */
    public int[] color_list = new int[]{Color.BLACK, Color.WHITE};
    /**
     * Created lazily by showSelectObjectToast and reused afterwards, so repeated warnings share
     * one Toast object.
     */
    public Toast selectToast;
    /**
     * Feeds the pattern list in mode 3. As with frames, entry 0 is the transparent drawable.
     */
    public int[] patternResources = {R.drawable.ic_trans, R.drawable.p11, R.drawable.p13, R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20, R.drawable.p21, R.drawable.p23, R.drawable.p24, R.drawable.p25, R.drawable.p26, R.drawable.p27, R.drawable.p28, R.drawable.p29, R.drawable.p30, R.drawable.p1,R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10};

    public Shader shader;
    public int gridColumns = 3;
    /**
     * Shape drawables offered by ShapeListAdapter. onShapeSelected turns the picked index into a
     * DrawableSticker.
     */
    public int[] shapeList = {R.drawable.ic_butterfly, R.drawable.ic_like, R.drawable.ic_apple, R.drawable.ic_certificate_shape, R.drawable.ic_coffee_cup, R.drawable.ic_star, R.drawable.ic_stats};

    public QuoteStorage quoteStorage;
    /**
     * Quotes loaded from quoteStorage in onCreate. When storage returns null, four default entries
     * are created and saved.
     */
    public ArrayList<SavedQuote> savedQuotes = new ArrayList<>();

    /**
     * Fixed quote texts shown one per row in Rvtext_list through TextListAdapter.
     */
    public String[] quotes = {
            "\"Strive not to be a success, but rather to be of value.\"",
            "\"The two most important days in your life are the day you are born and the day you find out why.\"",
            "\"Believe you can and you’re halfway there.\"",
            "\"Our lives begin to end the day we become silent about things that matter.\"",
            "\"Your time is limited, so don’t waste it living someone else’s life.\"",
            "\"It’s not the years in your life that count. It’s the life in your years.\"",
            "\"Ask and it will be given to you; search, and you will find; knock and the door will be opened for you.\"",
            "\"We are what our thoughts have made us; so take care about what you think. Words are secondary. Thoughts live; they travel far.\"",
            "\"Arise, Awake and Stop not until the goal is reached.\"",
            "\"A man is born alone and dies alone, and he experiences the good and bad consequences of his karma alone, and he goes alone to hell or the Supreme abode.\"",
            "\"One individual may die for an idea, but that idea will, after his death, incarnate itself in a thousand lives.\"",
            "\"Life is lived on its own. Other’s shoulders are used only at the time of the funeral.\""
    };
    public int maxTextScale = 2;
    public int minTextScale = 2;
	/**
	 * Written by the download task just before it returns the path. onPostExecute reads it again
	 * to name the file it scans.
	 */
	public File tempImageFile;

    /**
     * Adds a white, centred placeholder text sticker, clears tvText and shows the text area. It
     * then clicks llAddText, which runs the full onClick path: panels collapse, the tab lights up
     * and the text card toggles.
     */
    public void addDefaultTextSticker() {
        TextSticker textSticker = new TextSticker(this, null);
        textSticker.text = "Double tap\nTo add text !";
        textSticker.paint.setColor(Color.WHITE);
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        textSticker.setTextSize(20.0f);
        textSticker.layOutText();
        tvText.setText("");
        stickerView.addSticker(textSticker);
        Rltextview.setVisibility(View.VISIBLE);
        // The click is routed through onClick, so hideallview and the llAddText branch both run
        // here before the placeholder check below.
        llAddText.performClick();
        // setText goes through the TextWatcher, so "Hello!" is also written into whichever
        // TextSticker is selected at that moment.
        if (edttext.getText().toString().equals("Double tap\nTo add text !")) {
            edttext.setText("Hello!");
        }
    }

    /**
     * Does the same as addDefaultTextSticker, but also hides the export button and swaps the main
     * toolbar for the text toolbar. The text-done button or the back key later swaps them back.
     */
    public void addTextSticker() {
        TextSticker textSticker = new TextSticker(this, null);
        textSticker.text = "Double tap\nTo add text !";
        textSticker.paint.setColor(Color.WHITE);
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        textSticker.setTextSize(20.0f);
        textSticker.layOutText();
        tvText.setText("");
        stickerView.addSticker(textSticker);
        Rltextview.setVisibility(View.VISIBLE);
        imgdone.setVisibility(View.GONE);
        animateViewSwap(scrollView, txtscrollView);
        llAddText.performClick();
        if (edttext.getText().toString().equals("Double tap\nTo add text !")) {
            edttext.setText("Hello!");
        }
    }

    /**
     * Routes one color to the target chosen by currentTool. The four text tools need a selected
     * TextSticker and return silently for other sticker types. The "layer" tool works with or
     * without a selection. With no selection and any other tool, the select-object toast is shown.
     * Exceptions are printed and dropped.
     */
    public void applyColorToSelection(int color) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (currentTool.equals("T_color")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                    textSticker.paint.setColor(color);
                    // layOutText is called after each paint or field change so that the sticker
                    // rebuilds its text layout with the new values before the redraw.
                    textSticker.layOutText();
                    stickerView.invalidate();
                } else if (currentTool.equals("T_bgcolor")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColor(color);
                    // The background is sized from the sticker's width and height at the moment of the
                    // pick. It is not resized by this code if those change later.
                    gradientDrawable.setSize(textSticker.getWidth(), textSticker.getHeight());
                    textSticker.setBackground(gradientDrawable);
                    stickerView.invalidate();
                } else if (currentTool.equals("layer")) {
                    // The layer is stretched to fill its FrameLayout parent every time, then given
                    // the color as a plain background.
                    imgSticker.setVisibility(View.VISIBLE);
                    imgSticker.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    imgSticker.setBackgroundColor(color);
                } else if (currentTool.equals("T_shadowcolor")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    ((TextSticker) stickerView.getCurrentSticker()).shadowColor = color;
                    // The shadow takes the radius that the shadow seek bar shows; 0 leaves none.
                    ((TextSticker) stickerView.getCurrentSticker()).paint.setShadowLayer(seekBarshadowcolor.getProgress(), 2, 2, color);
                    ((TextSticker) stickerView.getCurrentSticker()).layOutText();
                    stickerView.invalidate();
                } else if (currentTool.equals("T_bcolor")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    ((TextSticker) stickerView.getCurrentSticker()).borderColor = color;
                    ((TextSticker) stickerView.getCurrentSticker()).layOutText();
                    stickerView.invalidate();
                }
            } else if (currentTool.equals("layer")) {
                imgSticker.setVisibility(View.VISIBLE);
                imgSticker.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                imgSticker.setBackgroundColor(color);
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the image, undoes its EXIF rotation and scales it to fit the screen with the aspect
     * ratio kept. Returns null on OutOfMemoryError or on any other exception; callers then show no
     * background. An image whose EXIF data cannot be read is kept as decoded.
     */
    public final Bitmap decodeOrientedBitmap(Uri uri) {
        int width;
        int height;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            // The EXIF data is read from a file path, not from the stream. A uri that
            // getRealPathFromUri cannot resolve to one, as a document provider's, gets no rotation.
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            try {
                orientation = new ExifInterface(getRealPathFromUri(uri)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int rotate;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    rotate = 0;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            // Even at rotate 0, the pixels pass through createBitmap. With rotate 90, a 3000x4000
            // decode becomes 4000x3000.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
            // Keeps the image's aspect ratio and fits it inside the display. On a 1080x2160 screen
            // (ratio 0.5), a 4000x3000 image (ratio 1.333) keeps width 1080 and gets height
            // 1080/1.333, which is 810. A 1000x4000 image (ratio 0.25) keeps height 2160 and gets
            // width 540. Smaller images are scaled up the same way.
            if (height > 0 && width > 0) {
                float imageAspectRatio = (float) rotatedBitmap.getWidth() / rotatedBitmap.getHeight();
                if ((float) width / (float) height > imageAspectRatio) {
                    width = (int) (height * imageAspectRatio);
                } else {
                    height = (int) (width / imageAspectRatio);
                }
                rotatedBitmap = Bitmap.createScaledBitmap(rotatedBitmap, width, height, true);
            }
            return rotatedBitmap;
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        borderSeekbar.setVisibility(View.GONE);
        seekbartextpadding.setVisibility(View.GONE);
        hideallview(v);
        // The greyscale filter is built on every click, but only the four imgblack* cases use it.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0f);
        ColorMatrixColorFilter greyscaleFilter = new ColorMatrixColorFilter(cm);
        switch (v.getId()) {
            // Opens the quote picker as request 33. onActivityResult puts the returned quote into
            // tvText, defaultText and the edit field.
            case R.id.llshayari:
                try {
                    {
                        // The cast throws if no sticker is selected or the selected one is not an
                        // TextSticker. The catch then takes the same path. So the quote picker opens
                        // unless the selected text sticker still holds the placeholder.
                        if (!((TextSticker) stickerView.getCurrentSticker()).text.equals("Double tap\nTo add text !")) {
                            addDefaultTextSticker();
                            resetTabAlpha();
                            startActivityForResult(new Intent(ImageEditorAct.this, LifofCategoryAct.class), 33);
                        }
                    }
                    } catch (Exception e) {
                        addDefaultTextSticker();
                        resetTabAlpha();
                        startActivityForResult(new Intent(ImageEditorAct.this, LifofCategoryAct.class), 33);
                        e.printStackTrace();
                    }
                    break;
                case R.id.imgtextdone:
                    // Returns to the main toolbar before the snapshot. The snapshot itself is
                    // taken from tvText, which stays laid out even while Rltextview is being
                    // hidden.
                    animateViewSwap(txtscrollView, scrollView);
                    Rltextview.setVisibility(View.GONE);
                    imgdone.setVisibility(View.VISIBLE);
                    Bitmap cachedText = null;
                    try {
                        // Snapshots the text view and adds that image to the canvas as a DrawableSticker
                        // sticker.
                        tvText.setDrawingCacheEnabled(true);
                        Bitmap textBitmap = Bitmap.createBitmap(tvText.getDrawingCache());
                        if (textBitmap != null) {
                            cachedText = textBitmap;
                        }
                        // ClearTextRunnable is posted to run one second after the snapshot, so it
                        // acts only after the sticker below has already been added.
                        new Handler().postDelayed(new ClearTextRunnable(this), 1000L);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), cachedText)));
                    break;
                case R.id.lltextureshader:
                    // settab lights this tab. The open or closed state of llpatternlist then
                    // decides whether it slides up or down.
                    settab(lltextureshader);
                    if (llpatternlist.getVisibility() != View.VISIBLE) {
                        slideUp(llpatternlist);
                    } else {
                        slideDown(llpatternlist);
                    }
                    // No case in applyColorToSelection handles this key, so color picks do nothing
                    // while it is current.
                    currentTool = "T_tcolor";
                    break;
                case R.id.llframe:
                    settab(llframe);
                    if (llframelist.getVisibility() != View.VISIBLE) {
                        slideUp(llframelist);
                    } else {
                        slideDown(llframelist);
                    }
                    break;
                case R.id.llborder:
                    settab(llborder);
                    // The border width bar appears together with the shared color panel. A color
                    // picked afterwards sets borderColor on the selected TextSticker.
                    borderSeekbar.setVisibility(View.VISIBLE);
                    if (Llcolor.getVisibility() != View.VISIBLE) {
                        slideUp(Llcolor);
                    } else {
                        slideDown(Llcolor);
                    }
                    currentTool = "T_bcolor";
                    break;
                case R.id.llemoji:
                    settab(llemoji);
                    if (Rvsticker_list.getVisibility() != View.VISIBLE) {
                        slideUp(Rvsticker_list);
                    } else {
                        slideDown(Rvsticker_list);
                    }
                    break;
                case R.id.llback:
                    onBackPressed();
                    break;
                case R.id.textfullscreen:
                    // textExpanded starts true, so the first tap stretches tvText to fill its
                    // parent. The next tap puts it back to wrap-content and centres it.
                    resetTabAlpha();
                    if (textExpanded) {
                        textExpanded = false;
                        tvText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    } else {
                        textExpanded = true;
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        Rltextview.setGravity(Gravity.CENTER);
                        tvText.setLayoutParams(layoutParams);
                    }
                    break;
                case R.id.llTextshadow:
                    settab(llTextshadow);
                    // The shadow radius bar is shown with the color panel. A color picked
                    // afterwards uses that bar's current progress as the radius.
                    seekBarshadowcolor.setVisibility(View.VISIBLE);
                    if (Llcolor.getVisibility() != View.VISIBLE) {
                        slideUp(Llcolor);
                    } else {
                        slideDown(Llcolor);
                    }
                    currentTool = "T_shadowcolor";
                    break;
                case R.id.llTextalign:
                    try {
                        if (stickerView.getCurrentSticker() != null) {
                            resetTabAlpha();
                            // The cycle is 1 -> 2 -> 0 -> 1. alignmentIndex advances before the
                            // cast, so the index still moves if the selected sticker is not a TextSticker
                            // and the cast throws.
                            if (alignmentIndex == 0) {
                                alignmentIndex = 1;
                                TextSticker textSticker2 = (TextSticker) stickerView.getCurrentSticker();
                                textSticker2.alignment = Layout.Alignment.ALIGN_CENTER;
                                textSticker2.layOutText();
                                stickerView.invalidate();
                            } else if (alignmentIndex == 1) {
                                alignmentIndex = 2;
                                TextSticker textSticker2 = (TextSticker) stickerView.getCurrentSticker();
                                textSticker2.alignment = Layout.Alignment.ALIGN_NORMAL;
                                textSticker2.layOutText();
                                stickerView.invalidate();
                            } else if (alignmentIndex == 2) {
                                alignmentIndex = 0;
                                TextSticker textSticker2 = (TextSticker) stickerView.getCurrentSticker();
                                textSticker2.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                                textSticker2.layOutText();
                                stickerView.invalidate();
                            }
                        } else {
                            showSelectObjectToast();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case R.id.llTextstyle:
                    settab(llTextstyle);
                    if (RvFontlist.getVisibility() != View.VISIBLE) {
                        slideUp(RvFontlist);
                    } else {
                        slideDown(RvFontlist);
                    }
                    break;
                case R.id.llTextColor:
                    settab(llTextColor);
                    seekBarColorPicker.setVisibility(View.VISIBLE);
                    if (Llcolor.getVisibility() != View.VISIBLE) {
                        slideUp(Llcolor);
                    } else {
                        slideDown(Llcolor);
                    }
                    currentTool = "T_color";
                    break;
                case R.id.llFilter:
                    settab(llFilter);
                    if (Rvthumbnails.getVisibility() != View.VISIBLE) {
                        slideUp(Rvthumbnails);
                    } else {
                        slideDown(Rvthumbnails);
                    }
                    break;
                case R.id.llremovetext:
                    // Puts defaultText back into tvText and hides the view. The llAddText case
                    // makes it visible again.
                    tvText.setText(defaultText);
                    tvText.setVisibility(View.GONE);
                    break;
                case R.id.llTextbackground:
                    settab(llTextbackground);
                    seekbartextpadding.setVisibility(View.GONE);
                    seekBarColorPicker.setVisibility(View.VISIBLE);
                    if (Llcolor.getVisibility() != View.VISIBLE) {
                        slideUp(Llcolor);
                    } else {
                        slideDown(Llcolor);
                    }
                    currentTool = "T_bgcolor";
                    break;
                case R.id.llblackwhite:
                    settab(llblackwhite);
                    if (Cardbw.getVisibility() != View.VISIBLE) {
                        slideUp(Cardbw);
                    } else {
                        slideDown(Cardbw);
                    }
                    break;
                case R.id.llchangebackground:
                    // The gallery chooser returns as request 1. onActivityResult then passes the
                    // pick to uCrop as request 69.
                    Intent pickPhoto = new Intent();
                    pickPhoto.setType("image/*");
                    pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), 1);
                    break;
                case R.id.llTextshape:
                    settab(llTextshape);
                    if (Rvshapelist.getVisibility() != View.VISIBLE) {
                        slideUp(Rvshapelist);
                    } else {
                        slideDown(Rvshapelist);
                    }
                    break;
                case R.id.lltexteditor:
                    try {
                        // Same placeholder rule as llshayari: a new text sticker is added unless
                        // the selected TextSticker still holds the placeholder. When nothing usable is
                        // selected, the exception path also adds one.
                        if (!((TextSticker) stickerView.getCurrentSticker()).text.equals("Double tap\nTo add text !")) {
                            addTextSticker();
                        }
                    } catch (Exception e) {
                        addTextSticker();
                        e.printStackTrace();
                    }
                    break;
                case R.id.llCahngeText:
                    try {
                        if (!((TextSticker) stickerView.getCurrentSticker()).text.equals("Double tap\nTo add text !")) {
                            addTextSticker();
                        }
                    } catch (Exception e) {
                        addTextSticker();
                        e.printStackTrace();
                    }
                    break;
                case R.id.imgdown:
                    onBackPressed();
                    break;
                case R.id.imgdone:
                    // BitmapHolder's instance must exist: requireNonNull throws otherwise, the
                    // catch swallows it and the screen stays open. Locking comes before the
                    // snapshot, and onResume unlocks again.
                    try {
                        Objects.requireNonNull(BitmapHolder.getInstance());
                        stickerView.setLocked(true);
                        cardScreen.setDrawingCacheEnabled(true);
                        Bitmap finalBitmap = Bitmap.createBitmap(cardScreen.getDrawingCache());
                        // The snapshot is handed over through the BitmapHolder singleton, not
                        // through the intent, so it must be stored before OutputAct starts.
                        BitmapHolder.getInstance().bitmap = finalBitmap;
                        startActivity(new Intent(ImageEditorAct.this, OutputAct.class));

                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }

                        // The activity finishes right after starting the output screen and showing
                        // any loaded ad, so the export path leaves the editor.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.llAddText:
                    settab(llAddText);
                    tvText.setVisibility(View.VISIBLE);
                    // The placeholder swaps to "Hello!" and the selected TextSticker gets a
                    // transparent background the size of the sticker. Otherwise the edit field is
                    // filled from the selected sticker's text, which the watcher then writes back
                    // unchanged.
                    if (edttext.getText().toString().equals("Double tap\nTo add text !")) {
                        edttext.setText("Hello!");
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                            gradientDrawable.setColor(Color.TRANSPARENT);
                            gradientDrawable.setSize(textSticker.getWidth(), textSticker.getHeight());
                            textSticker.setBackground(gradientDrawable);
                            stickerView.invalidate();
                        }
                    } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        edttext.setText(((TextSticker) stickerView.getCurrentSticker()).text);
                    }
                    edttext.setFocusable(true);

                    if (Cardtext.getVisibility() != View.VISIBLE) {
                        slideUp(Cardtext);
                    } else {
                        slideDown(Cardtext);
                    }
                    break;
                case R.id.imgblackbottom:
                    // Each directional button shows exactly one of the four overlays, greyed with
                    // the shared filter. imgadd is never switched here.
                    imgaddl.setVisibility(View.GONE);
                    imgaddt.setVisibility(View.GONE);
                    imgaddr.setVisibility(View.GONE);
                    imgaddb.setVisibility(View.VISIBLE);
                    imgaddb.setColorFilter(greyscaleFilter);
                    break;
                case R.id.imgblackleft:
                    imgaddb.setVisibility(View.GONE);
                    imgaddt.setVisibility(View.GONE);
                    imgaddr.setVisibility(View.GONE);
                    imgaddl.setVisibility(View.VISIBLE);
                    imgaddl.setColorFilter(greyscaleFilter);
                    break;
                case R.id.imgblackright:
                    imgaddb.setVisibility(View.GONE);
                    imgaddl.setVisibility(View.GONE);
                    imgaddt.setVisibility(View.GONE);
                    imgaddr.setVisibility(View.VISIBLE);
                    imgaddr.setColorFilter(greyscaleFilter);
                    break;
                case R.id.imgblacktop:
                    imgaddb.setVisibility(View.GONE);
                    imgaddl.setVisibility(View.GONE);
                    imgaddr.setVisibility(View.GONE);
                    imgaddt.setVisibility(View.VISIBLE);
                    imgaddt.setColorFilter(greyscaleFilter);
                    break;
                // Hides all four directional overlays and leaves the plain background.
                case R.id.imgnon:
                    imgaddl.setVisibility(View.GONE);
                    imgaddt.setVisibility(View.GONE);
                    imgaddr.setVisibility(View.GONE);
                    imgaddb.setVisibility(View.GONE);
                    break;
                case R.id.llstickerlayer:
                    settab(llstickerlayer);
                    seekBarColorPicker.setVisibility(View.VISIBLE);
                    if (Llcolor.getVisibility() != View.VISIBLE) {
                        slideUp(Llcolor);
                    } else {
                        slideDown(Llcolor);
                    }
                    // Sets the tool that makes color picks fill imgSticker. Unlike the text tools,
                    // it needs no sticker selected.
                    this.currentTool = "layer";
                    break;
            }

    }

    @Override
        public void onBackPressed() {
            // Tab highlight and the down arrow are reset first, whichever branch follows.
            resetTabAlpha();
            imgdown.setVisibility(View.GONE);
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edttext.getWindowToken(), 0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Only one panel closes per press: the first one found visible in this order. If a
            // text toolbar is open instead, the main toolbar returns. With nothing open, a confirm
            // dialog is shown.
            View view;
            if (llseekbar.getVisibility() == View.VISIBLE) {
                view = llseekbar;
            } else if (Llcolor.getVisibility() == View.VISIBLE) {
                view = Llcolor;
            } else if (llpatternlist.getVisibility() == View.VISIBLE) {
                view = llpatternlist;
            } else if (Cardbw.getVisibility() == View.VISIBLE) {
                view = Cardbw;
            } else if (Rvtext_list.getVisibility() == View.VISIBLE) {
                view = Rvtext_list;
            } else if (llframelist.getVisibility() == View.VISIBLE) {
                view = llframelist;
            } else if (Rvsticker_list.getVisibility() == View.VISIBLE) {
                view = Rvsticker_list;
            } else if (Cardtext.getVisibility() == View.VISIBLE) {
                view = Cardtext;
            } else if (Rvthumbnails.getVisibility() == View.VISIBLE) {
                view = Rvthumbnails;
            } else if (Rvstickerlist.getVisibility() == View.VISIBLE) {
                view = Rvstickerlist;
            } else if (RvFontlist.getVisibility() == View.VISIBLE) {
                view = RvFontlist;
            } else if (Rvshapelist.getVisibility() == View.VISIBLE) {
                view = Rvshapelist;
            } else if (txtscrollView.getVisibility() == View.VISIBLE) {
                animateViewSwap(txtscrollView, scrollView);
                Rltextview.setVisibility(View.GONE);
                imgdone.setVisibility(View.VISIBLE);
                return;
            } else {
                // A confirm dialog built from dialog_back. Yes finishes the activity and no just
                // cancels the dialog.
                Dialog dialog = new Dialog(ImageEditorAct.this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setContentView(R.layout.dialog_back);

                TextView no_Btn = dialog.findViewById(R.id.iv_no);
                TextView yes_Btn = dialog.findViewById(R.id.iv_yes);
                yes_Btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        finish();
                    }
                });
                no_Btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                dialog.show();
                return;
            }
            // slideDown also resets every tab's alpha and hides the down arrow.
            this.slideDown(view);
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fullscreen before setContentView, so the layout is measured without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Initialise the image pipeline before the layout inflates its drawee views. It runs
        // without Fresco's native code; a second init logs a warning and sets up again.
        Context application = getApplication();
        if (!NativeLoader.isInitialized()) {
            NativeLoader.init(new SystemDelegate());
        }
        Fresco.initialize(application, ImagePipelineConfig.newBuilder(application)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .setDownsampleEnabled(true)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
        setContentView(R.layout.act_createimage);
		
		// ConfigValueListener gets this activity to react to values under
		// adsimp.editorInterstitialId, until onDestroy removes it.
		configListener = new Firebase(adsimp.editorInterstitialId).addValueEventListener(new ConfigValueListener(this));
		AdBannerHelper.loadBanner(this, findViewById(R.id.banner_container));
        // Binding has to follow setContentView. Every click and seek-bar listener set below relies
        // on the bound fields.
        ButterKnife.bind(this);

        quoteStorage = new QuoteStorage();
        tvText.setText(defaultText);
        imgdown.setOnClickListener(this);
        llbackground.setOnClickListener(this);
        llTextColor.setOnClickListener(this);
        llTextstyle.setOnClickListener(this);
        llTextalign.setOnClickListener(this);
        llTextshadow.setOnClickListener(this);
        textfullscreen.setOnClickListener(this);
        lltexteditor.setOnClickListener(this);
        llchangebackground.setOnClickListener(this);
        llTextshape.setOnClickListener(this);
        llTextbackground.setOnClickListener(this);
        llblackwhite.setOnClickListener(this);
        llsticker.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        llemoji.setOnClickListener(this);
        llstickerlayer.setOnClickListener(this);
        imgdone.setOnClickListener(this);
        llAddText.setOnClickListener(this);
        llback.setOnClickListener(this);
        imgblackbottom.setOnClickListener(this);
        imgblacktop.setOnClickListener(this);
        imgblackleft.setOnClickListener(this);
        imgblackright.setOnClickListener(this);
        imgnon.setOnClickListener(this);
        llCahngeText.setOnClickListener(this);
        llshayari.setOnClickListener(this);
        llframe.setOnClickListener(this);
        llremovetext.setOnClickListener(this);
        lltextureshader.setOnClickListener(this);
        llborder.setOnClickListener(this);
    
        imgtextdone.setOnClickListener(this);
        tvText.setDrawingCacheEnabled(true);
        tvText.setOnClickListener(new TextClickListener(this));
        // Dots are drawn at progress 9, 19 and 29 on the shadow radius bar.
        seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        seekBarshadowcolor.setDotsDrawable(R.drawable.ic_seekbarline);
        // Each seek bar gets its own listener object that holds this activity. What a bar changes
        // is decided in those listener classes.
        seekbartextpadding.setOnSeekBarChangeListener(new TextPaddingListener(this));
        seekbartextspace.setOnSeekBarChangeListener(new TextSpacingListener(this));
        seekbartextsize.setOnSeekBarChangeListener(new TextSizeListener(this));
        seekBarshadowcolor.setOnSeekBarChangeListener(new ShadowColorListener(this));
        borderSeekbar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        sbOpacitybar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        seekBarColorPicker.setOnSeekBarChangeListener(new ColorPickerSeekListener(this));
        colorSeekBar.setOnColorChangeListener(new ColorChangeListener(this));
        seekBartransparent.setOnSeekBarChangeListener(new TransparencySeekListener(this));
        // The launching intent must carry the "imageUri" extra. Uri.parse is given its value
        // unchecked.
        String uriString = getIntent().getStringExtra("imageUri");
        imageUri = Uri.parse(uriString);

        // Decoding runs here on the main thread. The sizing of the card and the overlays waits for
        // the delayed pre-draw pass inside loadBackgroundImage.
        loadBackgroundImage(imageUri);

        try {
            final EditorRegistry registry = EditorRegistry.getInstance();
            try {
                // If the registry is null, requireNonNull throws a NullPointerException. The inner
                // catch only handles IOException, so the outer catch skips the whole font list
                // setup and fontNames stays null.
                Objects.requireNonNull(registry);
                registry.fontNames = getAssets().list("fonts");
            } catch (IOException e) {
                e.printStackTrace();
            }

            fontNames = registry.fontNames;
            Log.v(":::fontlegth", fontNames.length + "");
            // The font grid has four columns. FontListAdapter gets the same array that
            // onFontSelected indexes, so positions match.
            RvFontlist.setLayoutManager(new GridLayoutManager(this, 4));
            RvFontlist.setHasFixedSize(true);
            FontListAdapter adapter = new FontListAdapter(this, fontNames);
            RvFontlist.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rvshapelist.setLayoutManager(new GridLayoutManager(this, 4));
        Rvshapelist.setHasFixedSize(true);
        Rvshapelist.setAdapter(new ShapeListAdapter(this, shapeList));


        try {
            // The sticker list is set up only when at least one sticker loaded. It uses the
            // Drawable constructor, which is mode 1.
            EditorRegistry.getInstance().loadStickers(this);
            if (EditorRegistry.getInstance().stickers.length > 0) {
                Rvsticker_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                Rvsticker_list.setHasFixedSize(true);
                Rvsticker_list.setAdapter(new ImageEditorAct.DrawableListAdapter(this, EditorRegistry.getInstance().stickers, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rvtext_list.setLayoutManager(new GridLayoutManager(this, 1));
        Rvtext_list.setHasFixedSize(true);
        // The frame and pattern lists both use the resource-id constructor with modes 2 and 3. The
        // quote list shows the fixed quotes array.
        Rvtext_list.setAdapter(new ImageEditorAct.TextListAdapter(this, quotes));
        RvFramlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvFramlist.setHasFixedSize(true);
        RvFramlist.setAdapter(new ImageEditorAct.DrawableListAdapter(this, frameResources, 2));
        RvPatternlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvPatternlist.setHasFixedSize(true);
        RvPatternlist.setAdapter(new ImageEditorAct.DrawableListAdapter(this, patternResources, 3));
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        // The color list shows EditorRegistry.colors. onColorSelected indexes that same array with
        // the picked position.
        Rvcolorlist.setAdapter(new ColorListAdapter(this, EditorRegistry.colors));
        // Three corner icons: close deletes, scale resizes, flip mirrors. Each event object is
        // attached before setIcons hands the list to the sticker view.
        StickerIcon close = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        close.iconEvent = new DeleteIconEvent();
        StickerIcon scale = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        scale.iconEvent = new ScaleIconEvent();
        StickerIcon flip = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flip.iconEvent = new FlipIconEvent();
        stickerView.setIcons(Arrays.asList(close, scale, flip));
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        // Stickers are created unlocked and constrained. imgdone locks them for the export
        // snapshot, and onResume unlocks them.
        stickerView.setConstrained(true);
        // This runs before the TextWatcher is attached below, so the initial defaultText is not
        // written into any sticker.
        edttext.setText(defaultText);
        try {
            this.savedQuotes = this.quoteStorage.loadQuotes(this);
            // The first run seeds four default SavedQuote entries and saves each one in turn.
            if (this.savedQuotes == null) {
                this.savedQuotes = new ArrayList<>();
                SavedQuote savedQuote = new SavedQuote();
                this.savedQuotes.add(savedQuote);
                this.quoteStorage.saveQuote(this, savedQuote);
                savedQuote = new SavedQuote();
                this.savedQuotes.add(savedQuote);
                this.quoteStorage.saveQuote(this, savedQuote);
                savedQuote = new SavedQuote();
                this.savedQuotes.add(savedQuote);
                this.quoteStorage.saveQuote(this, savedQuote);
                savedQuote = new SavedQuote();
                this.savedQuotes.add(savedQuote);
                this.quoteStorage.saveQuote(this, savedQuote);
            }

            // The watcher is attached only after the quote storage step succeeds. If loadQuotes
            // throws, the catch skips this line and typing never reaches a sticker.
            edttext.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sticker operations such as selecting and deleting are reported to
        // StickerOperationListener, which holds this activity.
        stickerView.setOnStickerOperationListener(new StickerOperationListener(this));
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // text changed

        try {
            // Fires on every change, including setText from code. With nothing selected, each
            // change shows the toast. A non-text selection is left unchanged.
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                // The whole sticker text is replaced with the field's current contents, not just
                // the changed part, then laid out again.
                textSticker.text = String.valueOf(s);
                textSticker.layOutText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Resolves a content uri to a file path for EXIF reading. A null uri gives null, and a failed
     * query gives the uri's own path. An empty cursor or one without the data column throws;
     * decodeOrientedBitmap catches that and reads no EXIF data. The cursor is closed either way.
     */
    public String getRealPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            int actualImageColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            cursor.moveToFirst();
            return cursor.getString(actualImageColumnIndex);
        } finally {
            cursor.close();
        }
    }

    /**
     * Requests: 33 is the quote picker, 99 a sticker url to download, 1 the gallery pick and 69 the
     * uCrop result. Result code 96 is uCrop's error result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Tab alpha is reset for every result, including cancelled ones.
        resetTabAlpha();
        if (requestCode == 33 && resultCode == RESULT_OK) {
            String quote = intent.getStringExtra("quotes");
            tvText.setText(quote);
            defaultText = quote;
            // Setting the edit field goes through the watcher, so a selected TextSticker also
            // takes the quote.
            edttext.setText(quote);
            tvText.setVisibility(View.VISIBLE);
        }
        if (requestCode == 99 && resultCode == RESULT_OK) {
            // A new task is started for each result, and it downloads the "stickerurl" extra into
            // tempImg.jpg.
            new ImageDownloadTask().execute(intent.getStringExtra("stickerurl"));
        }
        try {
            if (resultCode == RESULT_OK && requestCode == 1) {
                Uri result = intent.getData();
                // Every crop writes to the same cache file, destination.jpg, so each crop
                // overwrites the one before.
                Uri destination = Uri.fromFile(new File(getCacheDir(), "destination.jpg"));
                Intent cropIntent = new Intent();
                Bundle extras = new Bundle();
                extras.putParcelable("com.yalantis.ucrop.InputUri", result);
                extras.putParcelable("com.yalantis.ucrop.OutputUri", destination);
                cropIntent.setClass(this, UCropActivity.class);
                cropIntent.putExtras(extras);
                startActivityForResult(cropIntent, 69);
                // Returns after starting uCrop. The result comes back later as request 69.
                return;
            }
            if (resultCode == RESULT_OK && requestCode == 69) {
                Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                imageUri = Uri.parse(output.toString());
                loadBackgroundImage(imageUri);
                return;
            }
            // Requests 33 and 99 fall through to here with RESULT_OK and return. Only resultCode
            // 96 goes on to the error toast.
            if (resultCode != 96) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The crop error is read from uCrop's error extra, and only its message is shown.
        Throwable cropError = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
        Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFontSelected(int position) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                // The typeface is loaded from the asset file again on every pick. The position
                // comes from the font grid, whose items are fontNames in order.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[position]);
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                textSticker.paint.setTypeface(typeface);
                textSticker.layOutText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onColorSelected(int position) {
        // Both textColor and the first gradient stop take the picked color. Picking red, for
        // example, gives textColor red and a seek bar track that runs red to white.
        textColor = EditorRegistry.colors[position];
        color_list[0] = EditorRegistry.colors[position];
        // The color-picker bar is reset to 0 so that its thumb matches the new gradient's start
        // color.
        seekBarColorPicker.setProgress(0);
        // The color is applied before the seek bar track is redrawn, and it goes through the same
        // currentTool routing as any other pick.
        applyColorToSelection(color_list[0]);
        LayerDrawable layerDrawable = (LayerDrawable) seekBarColorPicker.getProgressDrawable();
        ((GradientDrawable) layerDrawable.getDrawable(0)).setColors(color_list);
        seekBarColorPicker.setProgressDrawable(layerDrawable);
    }

    @Override
    public void onShapeSelected(int position) {
        // onBackPressed closes the first open panel in its order before the shape is added as a
        // new DrawableSticker.
        onBackPressed();
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, shapeList[position])));
        tvText.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the lock set by the imgdone branch, so stickers can be moved again after
        // returning.
        stickerView.setLocked(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A new Firebase reference to the same location is used to remove the listener kept in
        // configListener.
        new Firebase(adsimp.editorInterstitialId).removeEventListener(configListener);
        // Any non-empty text in the edit field is saved as a new SavedQuote, so each destroy adds
        // one entry.
        if (!edttext.getText().toString().equals("")) {
            SavedQuote savedQuote = new SavedQuote();
            savedQuote.text = edttext.getText().toString();
            quoteStorage.saveQuote(ImageEditorAct.this, savedQuote);
        }
    }

    /**
     * Dims every tool tab to dimmedAlpha and then lights only the given view. A view outside this
     * list just gets alpha 1.0.
     */
    public void settab(View view) {
        llblackwhite.setAlpha(this.dimmedAlpha);
        llFilter.setAlpha(this.dimmedAlpha);
        llTextshape.setAlpha(this.dimmedAlpha);
        llemoji.setAlpha(this.dimmedAlpha);
        llframe.setAlpha(this.dimmedAlpha);
        lltexteditor.setAlpha(this.dimmedAlpha);
        llchangebackground.setAlpha(this.dimmedAlpha);
        llsticker.setAlpha(this.dimmedAlpha);
        llstickerlayer.setAlpha(this.dimmedAlpha);
        llAddText.setAlpha(this.dimmedAlpha);
        llCahngeText.setAlpha(this.dimmedAlpha);
        llshayari.setAlpha(this.dimmedAlpha);
        llTextstyle.setAlpha(this.dimmedAlpha);
        llTextColor.setAlpha(this.dimmedAlpha);
        llTextbackground.setAlpha(this.dimmedAlpha);
        llTextshadow.setAlpha(this.dimmedAlpha);
        llborder.setAlpha(this.dimmedAlpha);
    
        lltextureshader.setAlpha(this.dimmedAlpha);
        llTextalign.setAlpha(this.dimmedAlpha);
        textfullscreen.setAlpha(this.dimmedAlpha);
        view.setAlpha(1.0F);
    }

    /**
     * A DrawableSticker sticker is redrawn before the seek-bar panel is shown.
     */
    public void showSeekBarPanel() {

        if (stickerView.getCurrentSticker() != null && stickerView.getCurrentSticker() instanceof DrawableSticker) {
            stickerView.invalidate();
        }
        llseekbar.setVisibility(View.VISIBLE);
    }

    /**
     * The first call finds selectToast null, so the probe throws and the catch creates the toast.
     * Later calls reuse it and show it again.
     */
    public void showSelectObjectToast() {
        try {
            this.selectToast.getView().isShown();
        } catch (Exception e) {
            this.selectToast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }

        this.selectToast.show();
    }

    /**
     * viewToShow stays hidden until the hide animation of viewToHide ends. Only then does it
     * animate in and become visible, so the two toolbars never overlap.
     */
    public void animateViewSwap(final View viewToHide, final View viewToShow) {
        final Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        viewToHide.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                viewToHide.setVisibility(View.GONE);
                Animation showAnimation = AnimationUtils.loadAnimation(ImageEditorAct.this, R.anim.bottom_up);
                viewToShow.startAnimation(showAnimation);
                viewToShow.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Panels closed here by slideDown stay VISIBLE until their animation ends, so the onClick case
     * that follows still sees its own panel as open and slides it down: a second tap on a tab
     * closes its panel. For the five color-panel tabs, Llcolor is hidden at once instead. The case
     * then sees it GONE and slides it up again, so switching among those tools keeps the panel
     * open.
     */
    public void hideallview(View currentView) {
        if (currentView.getId() != R.id.llTextColor && currentView.getId() != R.id.llTextbackground && currentView.getId() != R.id.llTextshadow && currentView.getId() != R.id.llborder && currentView.getId() != R.id.lltextureshader) {
            if (Llcolor.getVisibility() == View.VISIBLE) {
                this.slideDown(Llcolor);
            }
        } else if (Llcolor.getVisibility() == View.VISIBLE) {
            Llcolor.setVisibility(View.GONE);
        }
        // Every other panel is slid down if it is visible, whichever tab was tapped.
        if (llseekbar.getVisibility() == View.VISIBLE) {
            this.slideDown(llseekbar);
        }
        if (llframelist.getVisibility() == View.VISIBLE) {
            this.slideDown(llframelist);
        }
        if (llpatternlist.getVisibility() == View.VISIBLE) {
            this.slideDown(llpatternlist);
        }
        if (Rvtext_list.getVisibility() == View.VISIBLE) {
            this.slideDown(Rvtext_list);
        }
        if (Cardbw.getVisibility() == View.VISIBLE) {
            this.slideDown(Cardbw);
        }
        if (Rvsticker_list.getVisibility() == View.VISIBLE) {
            this.slideDown(Rvsticker_list);
        }
        if (Rvthumbnails.getVisibility() == View.VISIBLE) {
            this.slideDown(Rvthumbnails);
        }
        if (Rvstickerlist.getVisibility() == View.VISIBLE) {
            this.slideDown(Rvstickerlist);
        }
        if (RvFontlist.getVisibility() == View.VISIBLE) {
            this.slideDown(RvFontlist);
        }
        if (Rvshapelist.getVisibility() == View.VISIBLE) {
            this.slideDown(Rvshapelist);
        }
        if (Cardtext.getVisibility() == View.VISIBLE) {
            this.slideDown(Cardtext);
        }
    }

    public void hideview(View currentView) {
        currentView.setVisibility(View.GONE);
    }

    /**
     * Visibility changes to GONE only when the animation ends. Until then, callers checking
     * getVisibility still see VISIBLE, which is what lets a second tap toggle a panel closed.
     */
    public void slideDown(final View view) {
        imgdown.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(ImageEditorAct.this, R.anim.bottom_down);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        // Every slide-down also resets all tab highlights, so no tab stays lit once its panel
        // starts closing.
        resetTabAlpha();
    }

    /**
     * The view becomes visible before its animation starts, so visibility checks see it as open at
     * once. The down arrow appears only when the animation ends.
     */
    public void slideUp(View v) {
        v.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(ImageEditorAct.this, R.anim.bottom_up);
        v.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                imgdown.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Keeps textColor's red, green and blue parts and sets only the alpha. With black and alpha
     * 128, the result is 0x80000000, which goes through the normal currentTool routing.
     */
    public void applyAlphaToColor(int alpha) {
        applyColorToSelection(Color.argb(alpha, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
    }

    /**
     * Restores full alpha on the same tabs that settab dims.
     */
    public void resetTabAlpha() {
        llblackwhite.setAlpha(1.0F);
        llFilter.setAlpha(1.0F);
        llTextshape.setAlpha(1.0F);
        llemoji.setAlpha(1.0F);
        llframe.setAlpha(1.0F);
        lltexteditor.setAlpha(1.0F);
        llchangebackground.setAlpha(1.0F);
        llsticker.setAlpha(1.0F);
        llstickerlayer.setAlpha(1.0F);
        llAddText.setAlpha(1.0F);
        llCahngeText.setAlpha(1.0F);
        llshayari.setAlpha(1.0F);
        llTextstyle.setAlpha(1.0F);
        llTextColor.setAlpha(1.0F);
        llTextbackground.setAlpha(1.0F);
        llTextshadow.setAlpha(1.0F);
        llborder.setAlpha(1.0F);
        lltextureshader.setAlpha(1.0F);
        llTextalign.setAlpha(1.0F);
        textfullscreen.setAlpha(1.0F);
    }

    /**
     * Decodes synchronously and shows the result at once. A null result from decodeOrientedBitmap
     * leaves imgBg empty. Two seconds later, one pre-draw pass copies imgBg's measured size to the
     * card, the sticker view and all five overlays, then loads the thumbnails and the overlay
     * images.
     */
    public void loadBackgroundImage(final Uri imageUri) {
        Objects.requireNonNull(BitmapHolder.getInstance());
        final Bitmap originalBitmap = decodeOrientedBitmap(imageUri);
        imgBg.setImageBitmap(originalBitmap);
        tvShape.setOnTouchListener(new NoOpTouchListener());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    public boolean onPreDraw() {
                        Log.v(":::handler", "execute");
                        // The listener removes itself first, so later redraws do not repeat the
                        // resizing and thumbnail loading. Each call to this method adds a new
                        // listener of its own.
                        imgBg.getViewTreeObserver().removeOnPreDrawListener(this);
                        measuredHeightHolder[0] = imgBg.getMeasuredHeight();
                        measuredWidthHolder[0] = imgBg.getMeasuredWidth();
                        // The new width and height below are only assignments to the layout
                        // params. They take effect in the layout pass that this request schedules.
                        cardScreen.requestLayout();
                        cardScreen.getLayoutParams().width = measuredWidthHolder[0];
                        cardScreen.getLayoutParams().height = measuredHeightHolder[0];
                        imgBg.getLayoutParams().width = measuredWidthHolder[0];
                        imgBg.getLayoutParams().height = measuredHeightHolder[0];
                        stickerView.getLayoutParams().width = measuredWidthHolder[0];
                        stickerView.getLayoutParams().height = measuredHeightHolder[0];
                        imgaddb.getLayoutParams().width = measuredWidthHolder[0];
                        imgaddb.getLayoutParams().height = measuredHeightHolder[0];
                        imgaddl.getLayoutParams().width = measuredWidthHolder[0];
                        imgaddl.getLayoutParams().height = measuredHeightHolder[0];
                        imgaddr.getLayoutParams().width = measuredWidthHolder[0];
                        imgaddr.getLayoutParams().height = measuredHeightHolder[0];
                        imgaddt.getLayoutParams().width = measuredWidthHolder[0];
                        imgaddt.getLayoutParams().height = measuredHeightHolder[0];
                        imgadd.getLayoutParams().width = measuredWidthHolder[0];
                        imgadd.getLayoutParams().height = measuredHeightHolder[0];
                        imgBg.buildDrawingCache();
                        // Captured after the pre-draw resize, so the cache holds the background at
                        // its measured size.
                        cachedBitmap = imgBg.getDrawingCache();
                        LinearLayoutManager thumbnailManager = new LinearLayoutManager(ImageEditorAct.this, LinearLayoutManager.VERTICAL, false);
                        // The manager is created vertical and then switched to horizontal, so the
                        // filter thumbnails scroll sideways.
                        thumbnailManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        thumbnailManager.scrollToPosition(0);
                        Rvthumbnails.setLayoutManager(thumbnailManager);
                        Rvthumbnails.setHasFixedSize(true);

                        // Thumbnail creation is posted to run after this pre-draw pass finishes,
                        // not run inside it.
                        new Handler().post(new ThumbnailLoader(ImageEditorAct.this, ImageEditorAct.this.getApplication()));
                        
                        // All five overlay drawees load the same background uri. Every crop writes
                        // the same file, so its earlier picture is dropped from the image cache.
                        Fresco.getImagePipeline().evictFromCache(imageUri);
                        imgaddl.setController(Fresco.newDraweeControllerBuilder().setUri(imageUri).build());
                        imgaddb.setController(Fresco.newDraweeControllerBuilder().setUri(imageUri).build());
                        imgaddr.setController(Fresco.newDraweeControllerBuilder().setUri(imageUri).build());
                        imgaddt.setController(Fresco.newDraweeControllerBuilder().setUri(imageUri).build());
                        imgadd.setController(Fresco.newDraweeControllerBuilder().setUri(imageUri).build());

                        // Returning true lets the current frame draw with the sizes set above.
                        return true;
                    }
                });
            }
        }, 2000);
    }

    /**
     * Downloads the url given for request 99 into a fixed file and then starts a media scan.
     */
    public class ImageDownloadTask extends AsyncTask<String, Integer, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is stored on the shared registry, not on the task, and is built
            // from dialog_progress with a transparent window.
            EditorRegistry registry = EditorRegistry.getInstance();
            Activity activity = ImageEditorAct.this;
            Objects.requireNonNull(registry);
            AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(activity);
            View progressView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_progress, null);
            builder.params.mView = progressView;
            (registry.progressDialog = builder.create()).setCanceledOnTouchOutside(false);
            registry.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            registry.progressDialog.show();
        }

        @Override
        public String doInBackground(String... urls) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The URL is opened twice: once to read the content length and once for the data
                // stream.
                URL url = new URL(urls[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                input = new BufferedInputStream(url.openStream());
                // Downloads always go to "Share Images/sent/tempImg.jpg" on external storage, so
                // each download overwrites the previous one.
                File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                wallpaperDirectory.mkdirs();

                File outputFile = new File(wallpaperDirectory, "tempImg.jpg");
                tempImageFile = outputFile;

                output = new FileOutputStream(outputFile);
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Progress is a percentage of the reported length. For a 2048-byte file, the
                    // first 1024-byte read publishes 50 and the second publishes 100.
                    publishProgress((int) (100 * total / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // The streams are closed on success before the path is returned. The finally block
                // then closes them a second time.
                return outputFile.getAbsolutePath();
            } catch (Exception e) {
                // Every failure is swallowed. The result is then null, so onPostExecute scans no
                // file.
                return null;
            } finally {
                // After a failure the streams are still open here.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void onPostExecute(String imagePath) {
            super.onPostExecute(imagePath);
            try {
                // imagePath is null when the download failed: nothing is scanned, and
                // ShareDelayRunnable still closes the progress dialog.
                if (imagePath != null) {
                    MediaScannerConnection.scanFile(ImageEditorAct.this, new String[]{tempImageFile.getAbsolutePath()}, null, new MediaScanCallback(this));
                }
                // ShareDelayRunnable runs two seconds later whether the download succeeded or not.
                new Handler().postDelayed(new ShareDelayRunnable(this), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One adapter serves three lists. Mode 1 shows Drawable objects, and the other modes show
     * resource ids. The item count is fixed by the constructor from the array's length.
     */
    public class DrawableListAdapter extends RecyclerView.Adapter {
        public Drawable[] drawables;
        public int itemCount = 0;
        public int mode = 1;
        public LayoutInflater inflater;
        public int[] resourceIds;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // Only mode 1 reads drawables, and every other mode reads resourceIds. A list
            // therefore has to be built with the constructor that fills the array its mode reads.
            if (mode == 1) {
                imageHolder.icon.setImageDrawable(drawables[position]);
            } else {
                imageHolder.icon.setImageResource(resourceIds[position]);
            }
            // A new click listener is attached on each bind. It gets this adapter and the
            // position, so it can read the adapter's mode.
            imageHolder.icon.setOnClickListener(new AdapterClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ImageViewHolder(inflater.inflate(R.layout.item_shapet, viewGroup, false));
        }

        /**
         * Leaves drawables null. onCreate uses this constructor only for frames in mode 2 and
         * patterns in mode 3.
         */
        public DrawableListAdapter(Context context, int[] ids, int listMode) {
            inflater = LayoutInflater.from(context);
            resourceIds = ids;
            mode = listMode;
            itemCount = ids.length;
        }

        /**
         * Leaves resourceIds null. onCreate uses this constructor only for the sticker list in
         * mode 1.
         */
        public DrawableListAdapter(ImageEditorAct context, Drawable[] drawables, int listMode) {
            inflater = LayoutInflater.from(context);
            itemCount = drawables.length;
            this.drawables = drawables;
            mode = listMode;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;

            public ImageViewHolder(View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.imgShape);
            }
        }
    }

    /**
     * Shows one string per row using the item_text layout. Each row's click goes to
     * TextItemClickListener along with the adapter and the position.
     */
    public class TextListAdapter extends RecyclerView.Adapter {
        public String[] labels;
        public LayoutInflater inflater;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            TextViewHolder holder = (TextViewHolder) viewHolder;
            holder.label.setText(labels[position]);
            holder.label.setOnClickListener(new TextItemClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new TextViewHolder(inflater.inflate(R.layout.item_text, viewGroup, false));
        }

        public TextListAdapter(Context context, String[] labels) {
            this.inflater = LayoutInflater.from(context);
            this.labels = labels;
        }

        @Override
        public int getItemCount() {
            // The row count follows the array's length, so an empty array gives an empty list.
            return labels.length;
        }

        public class TextViewHolder extends RecyclerView.ViewHolder {
            public TextView label;

            public TextViewHolder(View view) {
                super(view);
                label = (TextView) view.findViewById(R.id.txmsg);
            }
        }
    }

}
