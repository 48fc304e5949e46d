package unnamed;

import java.io.Serializable;

/**
 * A quote entry kept by QuoteStorage.
 */
public class SavedQuote implements Serializable {
}
