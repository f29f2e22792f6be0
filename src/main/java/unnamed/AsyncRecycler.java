package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AsyncRecycler {

    /**
     * Set only while recycle runs inline. Because synchronized is reentrant, a nested call on the
     * same thread sees it set and gets posted.
     */
    public boolean busy;

    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    /**
     * Recycles the resource right away unless a recycle is already running
     * or a deferred recycle is requested; then it is posted to the main thread.
     */
    public synchronized void recycle(Resource<?> bitmap, boolean inMainThread) {
        if (busy || inMainThread) {
            // Message what 1 must equal RecycleCallback.MSG_RECYCLE, or the callback ignores it.
            handler.obtainMessage(1, bitmap).sendToTarget();
            return;
        }
        busy = true;
        bitmap.recycle();
        busy = false;
    }

    public static final class RecycleCallback implements Handler.Callback {

        public static final int MSG_RECYCLE = 1;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_RECYCLE) {
                ((Resource<?>)msg.obj).recycle();
                return true;
            }
            // Returning false lets other message codes go to the handler's default handling.
            return false;
        }
    }
}
