// Stand-in for Cloud Functions for Firebase (see FirebaseFunctions): a callable function, called
// as the callable protocol has it: a POST of {"data": …} with the device's instance id, answered
// {"result": …} or {"error": {"status": …, "message": …}}.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts {"data":null} on a new thread; the task gets the "result", or a FirebaseFunctionsException
 * for an "error" body or any other failure.
 */
public class HttpsCallableReference {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;

    HttpsCallableReference(String url) {
        this.url = url;
    }

    public Task<HttpsCallableResult> call() {
        TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        Request request = new Request.Builder().url(url)
                .header("Firebase-Instance-ID-Token", FirebaseInstanceId.getInstance().getId())
                .post(RequestBody.create("{\"data\":null}", MediaType.get("application/json")))
                .build();
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (body.has("error")) {
                    JsonObject error = body.getAsJsonObject("error");
                    source.setException(new FirebaseFunctionsException(error.get("message").getAsString(),
                            FirebaseFunctionsException.Code.valueOf(error.get("status").getAsString())));
                } else {
                    // This gives the raw Gson JsonElement, unlike the SDK, which decodes the
                    // result into maps, lists and primitives.
                    source.setResult(new HttpsCallableResult(body.get("result")));
                }
            } catch (IOException | RuntimeException e) {
                source.setException(new FirebaseFunctionsException(e.toString(), FirebaseFunctionsException.Code.UNAVAILABLE));
            }
        }).start();
        return source.getTask();
    }
}
