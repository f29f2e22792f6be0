/*
 * Relays the first source of a concatenation to the downstream observer, passing values and errors
 * straight through, and hands off to the owner's second source on completion.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ConcatSubscriber<T> implements Observer<T> {
    public final ConcatOnSubscribe<T> owner;
    public final Observer<T> observer;

    public ConcatSubscriber(final ConcatOnSubscribe<T> owner, final Observer<T> observer) {
        this.owner = owner;
        this.observer = observer;
    }

    // Subscribes to the second source once the first one has completed.
    @Override
    public void onCompleted() {
        owner.compositeSubscription.add(owner.second.subscribe(observer));
    }

    /**
     * An error from the first source ends the stream here, and the second source is never
     * subscribed.
     */
    @Override
    public void onError(@NonNull Exception exception) {
        observer.onError(exception);
    }

    @Override
    public void onNext(@NonNull T value) {
        observer.onNext(value);
    }
}
