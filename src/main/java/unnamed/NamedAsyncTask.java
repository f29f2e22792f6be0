/*
 * Base AsyncTask that renames its worker thread to a fixed prefix plus threadName and runs
 * runInBackground on the first Context. Any exception is reported to ErrorTracker as a FATAL
 * event, and the task yields null instead.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

public abstract class NamedAsyncTask<R> extends AsyncTask<Context, Void, R> {

    @NonNull
    public final String threadName;

    public NamedAsyncTask(@NonNull String name) {
        threadName = name;
    }

    @Override
    public R doInBackground(Context... params) {
        try {
            Thread.currentThread().setName("adjoe-" + threadName);
            // If execute is called without a Context, params[0] throws inside the try, and that is
            // reported like any other failure.
            return runInBackground(params[0]);
        } catch (Exception e) {
            ErrorTracker.event("uncaught-exception")
                    .message("Uncaught exception in Async Task '" + threadName + "'.")
                    .level(LogLevel.FATAL)
                    .exception(e)
                    .send();
            return null;
        }
    }

    public abstract R runInBackground(Context context);
}
