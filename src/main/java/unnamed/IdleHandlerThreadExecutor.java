/*
 * Runs queued work on one background HandlerThread that is created on demand and quit after
 * sitting idle. enqueue starts the thread and its Handler when none exists and posts an execute
 * message, and the callback runs each runnable and then re-arms a delayed quit. quitThread honours
 * that quit only while no execute message is pending. executeAsync delivers its result through a
 * handler taken from fx.a() at call time, while executeWithTimeout blocks the caller until the
 * task signals or time runs out. Each method here reads or writes handlerThread, handler and
 * startCount under lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

@Deprecated
@iU1(iU1.a.LIBRARY_GROUP_PREFIX)
public class IdleHandlerThreadExecutor {
	public static final int MSG_QUIT = 0;
	public static final int MSG_EXECUTE = 1;

	public final Object lock = new Object();
	public final String threadName;
	public final int priority;
	public final int idleTimeoutMillis;
	@Mx0("mLock")													public HandlerThread handlerThread;
	@Mx0("mLock")													public Handler handler;
	@Mx0("mLock")													public int startCount;

	public IdleHandlerThreadExecutor(final String threadName, int priority, int idleTimeoutMillis) {
		this.threadName = threadName;
		this.priority = priority;
		this.idleTimeoutMillis = idleTimeoutMillis;
		this.startCount = 0;
	}

	@UJ2
	public int getStartCount() {
		synchronized (lock) {
			return startCount;
		}
	}

	@UJ2
	public boolean isRunning() {
		synchronized (lock) {
			return handlerThread != null;
		}
	}

	public static interface ResultCallback<T> {
		public void onResult(T result);
	}

	public Handler.Callback callback = new Handler.Callback() {
		@Override public boolean handleMessage(Message msg) {
			switch(msg.what) {
				case MSG_QUIT:
					quitThread();
					break;
				case MSG_EXECUTE:
					runAndScheduleQuit((Runnable) msg.obj);
			}
			return true;
		}
	};

	public void quitThread() {
		synchronized (lock) {
			// An execute message already in the queue keeps the thread alive, and running it posts
			// a fresh quit afterwards.
			if(!handler.hasMessages(MSG_EXECUTE)) {
				handlerThread.quit();
				handlerThread = null;
				handler = null;
			}
		}
	}

	public void runAndScheduleQuit(final Runnable runnable) {
		runnable.run();
		synchronized (lock) {
			// Replacing any pending quit restarts the idle timer. With idleTimeoutMillis of 1000,
			// the thread quits one second after its last task ends.
			handler.removeMessages(MSG_QUIT);
			handler.sendMessageDelayed(handler.obtainMessage(MSG_QUIT), idleTimeoutMillis);
		}
	}

	public final void enqueue(Runnable runnable) {
		synchronized(lock) {
			if(handlerThread == null) {
				handlerThread = new HandlerThread(threadName, priority);
				handlerThread.start();
				handler = new Handler(handlerThread.getLooper(), callback);
				// Counts thread creations, so it goes up each time work arrives after an idle
				// quit.
				++startCount;
			}
			handler.removeMessages(MSG_QUIT);
			handler.sendMessage(handler.obtainMessage(MSG_EXECUTE, runnable));
		}
	}

	public <T> void executeAsync(final Callable<T> callable, final ResultCallback<T> resultCallback) {
		final Handler handler = fx.a();
		enqueue(new Runnable() {
			@Override public void run() {
				T result;
				try {
					result = callable.call();
				} catch(Exception e) {
					// A failing callable reports null, which the callback cannot tell apart from a
					// genuine null result.
					result = null;
				}
				final T finalResult = result;
				handler.post(new Runnable() {
					@Override public void run() {
						resultCallback.onResult(finalResult);
					}
				});
			}
		});
	}

	public <T> T executeWithTimeout(final Callable<T> callable, final int timeoutMillis) throws InterruptedException {
		// This lock belongs to the call alone and is separate from the field lock that enqueue
		// takes.
		ReentrantLock lock = new ReentrantLock();
		Condition condition = lock.newCondition();
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicBoolean done = new AtomicBoolean(true);
		enqueue(new Runnable() {
			@Override public void run() {
				try {
					result.set(callable.call());
				} catch(Exception e) {
					// The result stays null
				}
				lock.lock();
				try {
					done.set(false);
					condition.signal();
				} finally {
					lock.unlock();
				}
			}
		});
		lock.lock();
		try {
			// The task may finish before this thread takes the lock, and its signal would then be
			// lost. The flag starts true and the task clears it, so checking it first covers that
			// case.
			if(!done.get()) {
				return result.get();
			}
			// For example, 500 ms becomes 500,000,000 ns. awaitNanos returns the time left, and
			// once that reaches zero or below the loop ends with the timeout exception.
			long nanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
			do {
				try {
					nanos = condition.awaitNanos(nanos);
				} catch(InterruptedException e) {
					// Interruption is ignored; waiting goes on
				}
				if(!done.get()) {
					return result.get();
				}
			} while(nanos > 0);
			throw new InterruptedException("timeout");
		} finally {
			lock.unlock();
		}
	}
}
