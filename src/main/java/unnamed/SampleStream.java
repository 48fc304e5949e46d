/*
 * Declares reading from a sample stream: a readiness check, error reporting, reading into a buffer
 * with flags, and skipping to a position.
 */
package unnamed;

public interface SampleStream {

    boolean isReady();

    void maybeThrowError() throws StreamReadException;

    int readData(StreamFormat formatHolder, SampleBuffer buffer, int readFlags);

    int skipData(long positionUs);

}
