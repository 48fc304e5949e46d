/*
 * AsyncTask base whose result must be a String, or the cast in onPostExecute throws. The result is
 * passed on through notifyResult to an optional listener.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class ResultTask extends AsyncTask {
    public ResultListener listener;
    public final Config config;


    public interface Config {
    }

    public interface ResultListener {
    }

    public ResultTask(Config config) {
        this.config=config;
    }

    @Override
    public void onPostExecute(Object result){
        notifyResult((String)result);
    }

    public void notifyResult(String result){
        ResultListener listener = this.listener;
        if(listener!= null){
            // Any listener that is set must be a ResultRelay, or ClassCastException follows; a
            // null listener makes notification a no-op.
            ResultRelay relay = (ResultRelay) listener;
            // pendingTask is cleared before resume() runs, so resume sees no task pending.
            relay.pendingTask = null;
            relay.resume();
        }
    }
}
