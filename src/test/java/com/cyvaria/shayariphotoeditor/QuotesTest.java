/*
 * Robolectric tests of the quote flow. The editor's quote tab starts the category list for result
 * 33. A category row starts the quotes screen, and tapping a quote finishes that screen with the
 * text in a "quotes" extra. The test hands each result back by hand: from the quotes screen to the
 * categories, then to the editor. Other tests cover an unknown category, the editor's built-in
 * list, and QuoteStorage keeping saved quotes between two editor runs. photo, row and openCategory
 * are the shared steps.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;

import unnamed.QuoteStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: quotes from the category screens into the editor, the built-in list, saved quotes. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    /**
     * A new folder for each test, so every photo() file is fresh.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Uri photo() throws Exception {
        // A 300x420 portrait JPEG with a red left half and a blue right half and no rotation,
        // handed to the editor as a file Uri.
        return Uri.fromFile(TestSupport.jpeg(new File(tmp.getRoot(), "p.jpg"), 300, 420, ExifInterface.ORIENTATION_NORMAL));
    }

    private static View row(RecyclerView list, int position) {
        // Lets the list lay out its rows first; before layout findViewHolderForAdapterPosition
        // gives null and .itemView would throw, as it also would for a row that is not bound.
        TestSupport.idle(10);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps category row position and returns the quotes screen it starts. */
    private static LifofquotesAct openCategory(LifofCategoryAct categories, int position) {
        // The tap goes to the row's llview child rather than the row itself.
        row(categories.RvCatlist, position).findViewById(R.id.llview).performClick();
        // Robolectric only records the start; this takes the oldest recorded start-for-result so
        // the request code and target can be checked.
        IntentForResult started = shadowOf(categories).getNextStartedActivityForResult();
        assertEquals(33, started.requestCode);
        assertEquals(LifofquotesAct.class.getName(), started.intent.getComponent().getClassName());
        // Built from the very intent the categories screen sent, so its extras choose the
        // category.
        return Robolectric.buildActivity(LifofquotesAct.class, started.intent).setup().get();
    }

    @Test
    public void quoteTabCategoryAndQuoteBecomeTheEditorsText() throws Exception {
        ImageEditorAct editor = TestSupport.openEditor(photo());
        editor.llshayari.performClick();
        IntentForResult toCategories = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(33, toCategories.requestCode);
        LifofCategoryAct categories = Robolectric.buildActivity(LifofCategoryAct.class, toCategories.intent).setup().get();
        // Eight category rows; position 4 is "Love thoughts" and, below, position 1 is the Hindi
        // list.
        assertEquals(8, categories.RvCatlist.getAdapter().getItemCount());
        assertEquals("Love thoughts", ((TextView) row(categories.RvCatlist, 4).findViewById(R.id.tvlbl)).getText().toString());

        LifofquotesAct love = openCategory(categories, 4);
        // In the quotes list the row view is itself the TextView.
        assertEquals(love.loveQuotes[0], ((TextView) row(love.RvCatlist, 0)).getText().toString());
        LifofquotesAct hindi = openCategory(categories, 1);
        assertEquals(hindi.hindiQuotes.length, hindi.RvCatlist.getAdapter().getItemCount());
        assertEquals(hindi.hindiQuotes[0], ((TextView) row(hindi.RvCatlist, 0)).getText().toString());

        // Tapping row 2 must finish the screen with RESULT_OK and hindiQuotes[2] in the "quotes"
        // extra.
        row(hindi.RvCatlist, 2).performClick();
        assertTrue(hindi.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(hindi).getResultCode());
        Intent picked = shadowOf(hindi).getResultIntent();
        assertEquals(hindi.hindiQuotes[2], picked.getStringExtra("quotes"));

        // Robolectric routes no results; receiveResult finds the request code the categories
        // screen used for hindi's intent and calls its onActivityResult, which passes the result
        // on and finishes.
        shadowOf(categories).receiveResult(hindi.getIntent(), Activity.RESULT_OK, picked);
        assertTrue(categories.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(categories).getResultCode());
        // The same hand-off one level up, keyed by the intent the editor started.
        shadowOf(editor).receiveResult(toCategories.intent, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertEquals(hindi.hindiQuotes[2], editor.tvText.getText().toString());
        assertEquals(hindi.hindiQuotes[2], editor.edttext.getText().toString());

        // The long quote's text sticker keeps within the sticker view on this portrait photo.
        float[] corners = editor.stickerView.getCurrentSticker().points();
        // points() holds four corners as x,y pairs, so i = 0, 2, 4, 6 checks each x against the
        // view's width with 1 px slack.
        for (int i = 0; i < 8; i += 2) {
            assertTrue(corners[i] > -1 && corners[i] < editor.stickerView.getWidth() + 1);
        }
        // The preview's white text is drawn over the photo (red and blue).
        editor.stickerView.setVisibility(View.GONE);
        TestSupport.idle(100);
        Bitmap shot = Start.shot(editor);
        Rect photo = new Rect();
        editor.cardScreen.getGlobalVisibleRect(photo);
        // The card's on-screen rect, shrunk 10 px per side to keep edges out of the count.
        photo.inset(10, 10);
        int white = 0;
        for (int x = photo.left; x < photo.right; x++) {
            for (int y = photo.top; y < photo.bottom; y++) {
                // The photo holds only red and blue, so an exact WHITE pixel can only be text.
                white += shot.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(white > 0);
    }

    @Test
    public void unknownCategoryShowsNoQuotes() {
        // An int "quotes" extra of 9 matches no list, so the screen sets no adapter and draws no
        // rows.
        LifofquotesAct quotes = Robolectric.buildActivity(LifofquotesAct.class,
                new Intent(RuntimeEnvironment.getApplication(), LifofquotesAct.class).putExtra("quotes", 9)).setup().get();
        TestSupport.idle(10);
        assertNull(quotes.RvCatlist.getAdapter());
        assertEquals(0, quotes.RvCatlist.getChildCount());
    }

    @Test
    public void builtInQuoteListFillsTheTextField() throws Exception {
        ImageEditorAct editor = TestSupport.openEditor(photo());
        // No tab shows this panel in the app; it is made visible to reach its rows.
        editor.Rvtext_list.setVisibility(View.VISIBLE);
        row(editor.Rvtext_list, 2).performClick();
        assertEquals(editor.quotes[2], editor.edttext.getText().toString());
    }

    @Test
    public void savedQuotesAreStoredOnFirstRunAndReadBackNextTime() throws Exception {
        Intent intent = new Intent().putExtra("imageUri", photo().toString());
        ActivityController<ImageEditorAct> first = Robolectric.buildActivity(ImageEditorAct.class, intent).setup();
        // Fresh storage already holds four quotes after the first setup.
        assertEquals(4, new QuoteStorage().loadQuotes(first.get()).size());
        first.get().edttext.setText("");
        // Running the lifecycle to destroy lets the editor save; an empty text field adds nothing,
        // so the count stays 4.
        first.pause().stop().destroy();
        assertEquals(4, new QuoteStorage().loadQuotes(first.get()).size());

        ActivityController<ImageEditorAct> second = Robolectric.buildActivity(ImageEditorAct.class, intent).setup();
        // The second run reads the four back into savedQuotes.
        assertEquals(4, second.get().savedQuotes.size());
        second.get().edttext.setText("My quote");
        second.pause().stop().destroy();
        // "My quote" is appended as the fifth entry, at index 4.
        assertEquals(5, new QuoteStorage().loadQuotes(second.get()).size());
        assertEquals("My quote", new QuoteStorage().loadQuotes(second.get()).get(4).text);
    }
}
