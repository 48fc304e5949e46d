// Stand-in: media-player SDK type used by SampleStream; no job reaches it.
package unnamed;

import java.io.IOException;

public class StreamReadException extends IOException {}
