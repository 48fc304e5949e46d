// Stand-in: media-player SDK type used by MediaSource; no job reaches it.
package unnamed;

public interface OpenedSource {}
