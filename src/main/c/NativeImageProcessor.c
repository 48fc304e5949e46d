/* Stand-in for the photo-filter library's native part: it only has to load; the editor's
 * filters run on the platform's ColorMatrix. */
