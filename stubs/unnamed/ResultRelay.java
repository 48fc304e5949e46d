// Stand-in: ad SDK type used by ResultTask; no job reaches it.
package unnamed;

public class ResultRelay implements ResultTask.ResultListener {
    public ResultTask pendingTask;

    public void resume() {}
}
