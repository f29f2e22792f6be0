/*
 * Task whose background step only turns the stored JSON payload into a string; on completion that
 * string and the stored timestamp go to the handler of each registered session whose id is in
 * targetIds, before the superclass completion runs.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonPostTask extends JsonPayloadTask {
    public JsonPostTask(TaskHost.Listener listener, HashSet<String> targetIds, JSONObject payload, long timestamp) {
        super(listener, targetIds, payload, timestamp);
    }

    @Override
    public void onPostExecute(String result) {
        dispatchResult(result);
        super.onPostExecute(result);
    }

    @Override
    public String doInBackground(Object... params) {
        return this.payload.toString();
    }

    public final void dispatchResult(String result) {
        SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            for (Session session : registry.getSessions()) {
                if (this.targetIds.contains(session.getId())) {
                    session.getHandler().onResult(result, this.timestamp);
                }
            }
        }
    }
}
