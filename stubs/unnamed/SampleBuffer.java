// Stand-in: media-player SDK type used by SampleStream; no job reaches it.
package unnamed;

public class SampleBuffer {}
