/*
 * Every save reads the whole stored list, appends one entry and rewrites the file. Entries
 * therefore keep insertion order, and a repeated quote is stored again. Both methods use the same
 * fixed file name in the app's private files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Keeps the saved quotes as a serialized list in a private file.
 */
public class QuoteStorage {

    /** The stored list, or null when nothing was ever stored. */
    @SuppressWarnings("unchecked")
    public ArrayList<SavedQuote> loadQuotes(Context context) throws Exception {
        File file = new File(context.getFilesDir(), "quotes.ser");
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The cast is unchecked; a wrong element type would only fail later, when an item is
            // read as SavedQuote.
            return (ArrayList<SavedQuote>) in.readObject();
        }
    }

    public void saveQuote(Context context, SavedQuote quote) {
        try {
            ArrayList<SavedQuote> quotes = loadQuotes(context);
            if (quotes == null) {
                quotes = new ArrayList<>();
            }
            quotes.add(quote);
            // A new FileOutputStream truncates the file, so the list written here replaces all
            // earlier contents.
            try (ObjectOutputStream out = new ObjectOutputStream(
                    new FileOutputStream(new File(context.getFilesDir(), "quotes.ser")))) {
                out.writeObject(quotes);
            }
        } catch (Exception e) {
            // Any failure, including a failed read of the existing list, is printed and swallowed,
            // so the caller gets no signal that the quote was not saved.
            e.printStackTrace();
        }
    }
}
