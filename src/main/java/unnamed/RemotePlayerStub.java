/*
 * Player endpoint that only keeps a callback. setCallback and getCallback store and read it under
 * lock. Every player query or command throws RemoteException, so callers always get a remote
 * failure from those methods instead of a value.
 */
package unnamed;

import android.os.RemoteException;

public final class RemotePlayerStub extends RemotePlayerBase {
    /**
     * Monitor guarding delegate; both accessors synchronize on it.
     */
    public final Object lock;
    /**
     * The field is volatile as well as lock-guarded, so a direct read of this public field also
     * sees the latest callback written by setCallback.
     */
    public volatile PlayerCallback delegate;

    public RemotePlayerStub() {
        this.lock = new Object();
    }

    @Override
    public final void setCallback(PlayerCallback callback) {
        synchronized (lock) {
            this.delegate = callback;
        }
    }

    @Override
    public final PlayerCallback getCallback() {
        synchronized (lock) {
            return this.delegate;
        }
    }

    /**
     * From here on, each method throws a RemoteException with no message and touches neither
     * delegate nor lock.
     */
    @Override
    public final float getVolume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isReady() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void onStart() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void release() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void onDestroy() throws RemoteException {
        throw new RemoteException();
    }
}
