package unnamed;

/**
 * Marker for the editor screen.
 */
public interface EditorCallback {
}
