// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes and the app call. See README, "Stand-ins".
package com.ralrelix.sdk.listeners;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The listeners of one kind of SDK event, held weakly; iterating gives those still alive. */
public class ListenerNotifier<T> implements Iterable<T> {
    public final List<WeakReference<T>> listeners = new ArrayList<>();

    public synchronized void add(T listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public synchronized void remove(T listener) {
        listeners.removeIf(ref -> ref.get() == null || ref.get() == listener);
    }

    /** A snapshot of the live listeners, so a listener may add or remove others while it is told. */
    @Override
    public synchronized Iterator<T> iterator() {
        List<T> live = new ArrayList<>();
        for (WeakReference<T> ref : listeners) {
            T listener = ref.get();
            if (listener != null) {
                live.add(listener);
            }
        }
        return live.iterator();
    }
}
