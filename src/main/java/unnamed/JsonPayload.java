/*
 * Holds one pending JSONObject and schedules work on it through a TaskQueue. Each enqueue method
 * wraps its arguments in a task built with this object, and the task can read or replace the JSON
 * through getJson and setJson.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonPayload implements JsonAsyncTask.StateProvider {

    public final TaskQueue dispatcher;
    /**
     * Shared with queued tasks through the accessors; null until setJson is first called.
     */
    public JSONObject json;

    public JsonPayload(TaskQueue dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void enqueueSave(JSONObject json, HashSet<String> moduleTags, long transactionId) {
        dispatcher.enqueue(new JsonPostTask(this, moduleTags, json, transactionId));
    }

    public void enqueueFlush() {
        dispatcher.enqueue(new JsonFlushTask(this));
    }

    public void enqueueSaveTimed(JSONObject json, HashSet<String> moduleTags, long transactionId) {
        dispatcher.enqueue(new JsonSaveTimedTask(this, moduleTags, json, transactionId));
    }

    @Override
    @PayloadAccessor
    public JSONObject getJson() {
        return json;
    }

    @Override
    @PayloadAccessor
    public void setJson(JSONObject pendingJson) {
        this.json = pendingJson;
    }
}
