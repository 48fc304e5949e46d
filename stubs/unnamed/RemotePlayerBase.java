// Stand-in: media-player SDK type used by RemotePlayerStub; no job reaches it.
package unnamed;

import android.os.RemoteException;

public abstract class RemotePlayerBase {
    public abstract void setCallback(PlayerCallback callback);
    public abstract PlayerCallback getCallback();
    public abstract float getVolume() throws RemoteException;
    public abstract float getDuration() throws RemoteException;
    public abstract float getCurrentTime() throws RemoteException;
    public abstract void setMuted(boolean muted) throws RemoteException;
    public abstract boolean isReady() throws RemoteException;
    public abstract void onStart() throws RemoteException;
    public abstract boolean isPlaying() throws RemoteException;
    public abstract boolean isLoaded() throws RemoteException;
    public abstract int getState() throws RemoteException;
    public abstract void release() throws RemoteException;
    public abstract void onDestroy() throws RemoteException;
}
