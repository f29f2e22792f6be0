/*
 * Runs a two-source concatenation: the observer gets the first source's events through a
 * ConcatSubscriber, which subscribes the same observer to the second source once the first
 * completes. Both subscriptions go into one shared composite.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ConcatOnSubscribe<T> implements OnSubscribe<Observer<T>, Subscription> {
    public final CompositeSubscription compositeSubscription;
    public final Observable2<T> first;
    public final Observable2<T> second;

    public ConcatOnSubscribe(final CompositeSubscription compositeSubscription, final Observable2<T> first, final Observable2<T> second) {
        this.compositeSubscription = compositeSubscription;
        this.first = first;
        this.second = second;
    }

    @NonNull
    @Override
    public Subscription apply(@NonNull final Observer<T> observer) {
        compositeSubscription.add(first.subscribe(new ConcatSubscriber<T>(this, observer)));
        // The returned subscription unsubscribes the whole composite, which covers whichever
        // source is active.
        return Subscription.create(new Runnable() {
            @Override
            public void run() {
                compositeSubscription.unsubscribe();
            }
        });
    }

}
