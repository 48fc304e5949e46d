/*
 * Declares a source that tracks a set of Uris, reports its loading state and size, and opens a
 * Uri. It notifies registered Observers of readiness and of progress per Uri. It also defines the
 * callback, observer and handler types and two IOException subclasses for Uri failures.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface MediaSource {

    boolean canHandle(Uri s);

    void addUri(Uri s);

    void removeUri(Uri s);
    
    SourceInfo getSource();

    void setListener(Uri s, LoadRequest.Options options, Callback r);

    void addListener(Observer y);

    void removeListener(Observer y);

    void prepare();

    OpenedSource open(Uri info, boolean refresh);

    long getSize();

    void stop();

    boolean isLoading();

    interface Callback {

    }

    interface Observer {

        void onReady();

        boolean onProgress(Uri s, long j);

    }

    interface SourceHandler {

    }

    /**
     * Both exceptions extend IOException, so a caller catching IOException also catches not-found
     * and access failures.
     */
    final class UriNotFoundException extends IOException {

        public UriNotFoundException(Uri info) {
        }

    }

    final class UriAccessException extends IOException {

        public UriAccessException(Uri info) {
        }

    }

}
