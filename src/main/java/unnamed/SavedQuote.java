package unnamed;

import java.io.Serializable;

/**
 * A quote entry kept by QuoteStorage.
 */
public class SavedQuote implements Serializable {
    /** The quote's text; null in the blank entries stored on first run. */
    public String text;
}
