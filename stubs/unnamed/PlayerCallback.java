// Stand-in: media-player SDK type used by RemotePlayerStub; no job reaches it.
package unnamed;

public interface PlayerCallback {}
