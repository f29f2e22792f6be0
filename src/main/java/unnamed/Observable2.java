/*
 * Builds a small push-based stream type in which each Observable2 wraps an OnSubscribe. Given an
 * observer, that OnSubscribe calls onNext, onCompleted or onError and returns a Subscription used
 * to cancel. Factory methods create sources and combine them, and instance operators wrap this
 * source by subscribing to it inside a new OnSubscribe. map, filter and flatMap all route through
 * switchMap, where MergeState counts the outer and inner sources and completes the observer when
 * that count reaches zero. Events arrive on the thread of the source that produces them unless
 * observeOn or subscribeOn hand the work to a Scheduler.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@iU1(iU1.a.LIBRARY_GROUP)
public class Observable2<T> {
    /**
     * May be null through the no-arg constructor, in which case subscribe returns an empty
     * subscription without calling the observer.
     */
    @Cm1
    public final OnSubscribe<Observer<T>, Subscription> onSubscribe;

    public Observable2() {
        this(null);
    }

    public Observable2(@Cm1 OnSubscribe<Observer<T>, Subscription> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @NonNull
    public static <T> Observable2<T> concat(@NonNull final Observable2<T> first, @NonNull final Observable2<T> second) {

        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        // The composite is created once per concat call, not once per subscription, so every
        // subscriber of the result adds to and unsubscribes the same one.
        return create(new ConcatOnSubscribe(compositeSubscription, first, second));
    }

    @NonNull
    public static <T> Observable2<T> create(@NonNull OnSubscribe<Observer<T>, Subscription> onSubscribe) {
        return new Observable2<>(onSubscribe);
    }

    @NonNull
    public static <T> Observable2<T> defer(@NonNull final Supplier<Observable2<T>> supplier) {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull Observer<T> observer) {
                // The supplier runs on each subscription, so every subscriber can get a freshly
                // built source.
                Observable2<T> observable = supplier.apply();
                return observable.subscribe(observer);
            }
        });
    }

    @NonNull
    public static <T> Observable2<T> empty() {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {
                // Completes inside subscribe before returning.
                observer.onCompleted();
                return Subscription.empty();
            }
        });
    }

    @NonNull
    public static <T> Observable2<T> error(@NonNull final Exception exception) {

        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {
                // Reports the same exception instance to every subscriber, synchronously.
                observer.onError(exception);
                return Subscription.empty();
            }
        });
    }

    @NonNull
    public static <T> Observable2<T> from(@NonNull final Collection<T> collection) {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {
                // The collection is read at subscribe time, so changes made before subscribing are
                // seen. An empty collection only completes.
                for (final T item : collection) {
                    observer.onNext(item);
                }
                observer.onCompleted();
                return Subscription.empty();
            }
        });
    }

    @NonNull
    public static <T> Observable2<T> just(@NonNull final T value) {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {
                // Emits and completes synchronously during subscribe, so the returned empty
                // subscription has nothing left to cancel.
                observer.onNext(value);
                observer.onCompleted();
                return Subscription.empty();
            }
        });
    }

    @NonNull
    public static <T> Observable2<T> merge(@NonNull final Observable2<T> first, @NonNull final Observable2<T> second) {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {
                // Created per subscription, so two subscribers of the same merge count separately.
                final AtomicInteger completedCount = new AtomicInteger(0);
                final CompositeSubscription compositeSubscription = new CompositeSubscription();
                // Every callback locks on the downstream observer so that events from the two
                // sources are not delivered to it concurrently.
                final Observer<T> sharedObserver = new Observer<T>() {

                    @Override
                    public void onCompleted() {

                        synchronized (observer) {
                            // Completes only after both sources have completed.
                            if (completedCount.incrementAndGet() == 2) {
                                observer.onCompleted();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception exception) {

                        synchronized (observer) {
                            // An error from either source cancels both subscriptions and is then
                            // forwarded.
                            compositeSubscription.unsubscribe();
                            observer.onError(exception);
                        }
                    }

                    @Override
                    public void onNext(@NonNull T value) {

                        synchronized (observer) {
                            observer.onNext(value);
                        }
                    }

                };
                // The sources are subscribed in order, so a synchronous first source delivers all
                // its values before second is subscribed.
                compositeSubscription.add(first.subscribe(sharedObserver));
                compositeSubscription.add(second.subscribe(sharedObserver));

                return compositeSubscription;
            }
        });
    }

    @NonNull
    public static <T> Observable2<T> mergeAll(@NonNull Collection<Observable2<T>> observables) {
        // Folds the collection into nested merges seeded with empty(), which completes at once and
        // so supplies one completion to the innermost merge. For [a, b] the result is
        // merge(merge(empty, a), b), and an empty collection returns just empty().
        Observable2<T> result = empty();
        for (final Observable2<T> observable : observables) {
            result = merge(result, observable);
        }

        return result;
    }

    @NonNull
    public static <T> Observable2<T> never() {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {
                // Never calls the observer, so the downstream stream stays open until something
                // else ends it.
                return Subscription.empty();
            }
        });
    }

    @NonNull
    public static <T, R> Observable2<R> zip(@NonNull final Observable2<T> first, @NonNull final Observable2<T> second, @NonNull final Func2<T, T, R> zipper) {
        return create(new OnSubscribe<Observer<R>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<R> observer) {

                final CompositeSubscription compositeSubscription = new CompositeSubscription();

                // Buffers of unpaired values. Each onNext adds one value and then pairs once, so
                // after every onNext at most one of the two lists is non-empty.
                final ArrayList<T> firstValues = new ArrayList<>();
                final ArrayList<T> secondValues = new ArrayList<>();
                final Holder<Boolean> firstCompleted = new Holder<>(false);
                final Holder<Boolean> secondCompleted = new Holder<>(false);
                // Guards against completing twice, because checkCompletion can run from pairing as
                // well as from either completion.
                final Holder<Boolean> terminated = new Holder<>(false);

                // Completes once a source is done and none of its buffered values remain to be
                // paired, since no further pair can then be formed.
                final Runnable checkCompletion = new Runnable() {
                    @Override
                    public void run() {

                        synchronized (observer) {
                            if (terminated.getValue()) {
                                return;
                            }

                            // Example: first emits a and b and then completes, which leaves
                            // firstValues as [a, b]. Second emits x, so (a, x) is emitted and [b]
                            // stays. When second completes, secondValues is empty and the stream
                            // completes, and b is dropped.
                            if ((firstCompleted.getValue() && firstValues.size() == 0) || (secondCompleted.getValue() && secondValues.size() == 0)) {
                                terminated.setValue(true);
                                compositeSubscription.unsubscribe();

                                observer.onCompleted();
                            }
                        }
                    }
                };

                final Runnable emitPairs = new Runnable() {
                    @Override
                    public void run() {

                        synchronized (observer) {
                            // A pair needs at least one value on each side, so otherwise the new
                            // value simply waits in its buffer.
                            if (firstValues.size() <= 0 || secondValues.size() <= 0) {
                                return;
                            }

                            final R zipped = zipper.apply(firstValues.get(0), secondValues.get(0));
                            firstValues.remove(0);
                            secondValues.remove(0);

                            observer.onNext(zipped);

                            // Pairing may have emptied the buffer of a source that has already
                            // completed, so completion is checked after every pair.
                            checkCompletion.run();
                        }


                    }
                };

                compositeSubscription.add(first.subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {

                        synchronized (observer) {
                            firstCompleted.setValue(true);
                            checkCompletion.run();
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception exception) {

                        synchronized (observer) {
                            // An error from either source cancels both subscriptions before it is
                            // forwarded.
                            compositeSubscription.unsubscribe();

                            observer.onError(exception);
                        }
                    }

                    @Override
                    public void onNext(@NonNull T value) {

                        synchronized (observer) {
                            firstValues.add(value);
                            emitPairs.run();
                        }
                    }
                }));
                compositeSubscription.add(second.subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {

                        synchronized (observer) {
                            secondCompleted.setValue(true);
                            checkCompletion.run();
                        }
                    }

                    @Override
                    public void onError(@NonNull Exception exception) {

                        synchronized (observer) {
                            // Same as the first source's error handling, so whichever source fails
                            // first ends the zip.
                            compositeSubscription.unsubscribe();

                            observer.onError(exception);
                        }
                    }

                    @Override
                    public void onNext(@NonNull T value) {

                        synchronized (observer) {
                            secondValues.add(value);
                            emitPairs.run();
                        }

                    }
                }));

                return compositeSubscription;
            }
        });
    }

    /**
     * Maps each value to an observable and merges the values of all of them.
     * The source is held weakly; if it is gone, subscribers complete at once.
     */
    @NonNull
    public final <R> Observable2<R> switchMap(@NonNull final OnSubscribe<T, Observable2<R>> onSubscribe) {

        final WeakReference<Observable2<T>> sourceRef = new WeakReference<>(this);

        return create(new OnSubscribe<Observer<R>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<R> observer) {
                // Created per subscription, so each subscriber has its own composite.
                final CompositeSubscription compositeSubscription = new CompositeSubscription();
                // MergeState starts its count at 1, which stands for the outer source.
                final MergeState<R> mergeState = new MergeState<>(observer, compositeSubscription);
                final Observable2<T> source = sourceRef.get();
                if (source == null) {
                    observer.onCompleted();
                    return Subscription.empty();
                }

                // Wraps the outer subscription so that onSourceDone can remove it from the
                // composite by identity.
                final BooleanSubscription subscription = new BooleanSubscription();
                compositeSubscription.add(subscription);

                subscription.add(source.subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        // The outer source finishing only drops its own count; the observer
                        // completes only if no inner source is still active.
                        mergeState.onSourceDone(subscription);
                    }

                    @Override
                    public void onError(@NonNull Exception exception) {
                        compositeSubscription.unsubscribe();
                        observer.onError(exception);
                    }

                    @Override
                    public void onNext(@NonNull T value) {
                        // Values that arrive after the composite was unsubscribed, for example
                        // after an inner error, are not mapped. The outer subscription is
                        // cancelled and counted as done instead.
                        if (!compositeSubscription.isUnsubscribed()) {
                            // addSource subscribes the mapped observable right away and earlier
                            // inner sources are not cancelled, so the values of all inner sources
                            // are merged.
                            final Observable2<R> on2 = onSubscribe.apply(value);
                            mergeState.addSource(on2);
                        } else {
                            subscription.unsubscribe();
                            mergeState.onSourceDone(subscription);
                        }
                    }
                }));
                return compositeSubscription;
            }
        });
    }

    /**
     * Emits the given value on completion if the source emitted nothing.
     * An error from the source completes the stream instead.
     */
    @NonNull
    public Observable2<T> startWith(@NonNull final T startValue) {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {

                // Created per subscription, so each subscriber tracks separately whether the
                // source emitted anything.
                final AtomicBoolean noValues = new AtomicBoolean(true);
                return Observable2.this.subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {

                        if (noValues.get()) {
                            observer.onNext(startValue);
                        }
                        observer.onCompleted();
                    }

                    @Override
                    public void onError(@NonNull Exception exception) {

                        observer.onCompleted();
                    }

                    @Override
                    public void onNext(@NonNull T value) {
                        // The value is forwarded before the flag is cleared, and any single value
                        // stops startValue from being emitted.
                        observer.onNext(value);
                        noValues.set(false);
                    }
                });
            }
        });
    }

    @NonNull
    public Observable2<T> distinctUntilChanged() {

        // Created once per distinctUntilChanged call, so all subscribers of the result share this
        // last value.
        final Holder<T> lastValue = new Holder<>();
        return switchMap(new OnSubscribe<T, Observable2<T>>() {
            @Override
            @NonNull
            public Observable2<T> apply(@NonNull final T value) {
                // A null last value means nothing has been seen yet. The values 1, 1, 2, 1 come
                // out as 1, 2, 1, because each value is compared only with the one kept before it.
                if (lastValue.getValue() != null && value.equals(lastValue.getValue())) {
                    return Observable2.empty();
                } else {
                    lastValue.setValue(value);
                    return Observable2.just(value);
                }

            }
        });
    }

    @NonNull
    public Observable2<T> filter(@NonNull final Predicate<T> predicate) {

        return flatMap(new OnSubscribe<T, Observable2<T>>() {
            @Override
            @NonNull
            public Observable2<T> apply(@NonNull final T value) {
                // A kept value becomes just(value) and a dropped one becomes empty(). Both
                // complete inside subscribe, so the inner count in MergeState goes straight back
                // to where it was.
                if (predicate.apply(value)) {
                    return Observable2.just(value);
                } else {
                    return Observable2.empty();
                }
            }
        });
    }

    @NonNull
    public <R> Observable2<R> flatMap(@NonNull final OnSubscribe<T, Observable2<R>> onSubscribe) {

        return switchMap(new OnSubscribe<T, Observable2<R>>() {
            @Override
            @NonNull
            public Observable2<R> apply(@NonNull final T value) {
                // Delegates to switchMap unchanged, so flatMap has the same merging and completion
                // behaviour.
                return onSubscribe.apply(value);
            }
        });
    }

    @NonNull
    public <R> Observable2<R> map(@NonNull final OnSubscribe<T, R> onSubscribe) {

        return flatMap(new OnSubscribe<T, Observable2<R>>() {
            @Override
            @NonNull
            public Observable2<R> apply(@NonNull final T value) {
                // The mapping runs once per value, and the result is wrapped in just, which emits
                // it and completes at once.
                return Observable2.just(onSubscribe.apply(value));
            }
        });
    }

    @NonNull
    public Observable2<T> observeOn(@NonNull final Scheduler scheduler) {

        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {

                // Each delivery checks this flag when it runs on the scheduler, so events queued
                // before an unsubscribe are skipped once the subscription reports unsubscribed.
                final BooleanSubscription subscription = new BooleanSubscription();
                subscription.add(Observable2.this.subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {

                        // Each event is scheduled as its own task, so the order of delivery
                        // depends on how the scheduler runs tasks.
                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (!subscription.isUnsubscribed()) {
                                    observer.onCompleted();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull final Exception exception) {

                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (!subscription.isUnsubscribed()) {
                                    observer.onError(exception);
                                }
                            }
                        });
                    }

                    @Override
                    public void onNext(@NonNull final T value) {

                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (!subscription.isUnsubscribed()) {
                                    observer.onNext(value);
                                }
                            }
                        });
                    }
                }));
                return subscription;
            }
        });
    }

    @NonNull
    public Subscription subscribe(@NonNull final Observer<T> observer) {
        if (onSubscribe != null) {
            // The subscription returned by onSubscribe goes straight back to the caller.
            return onSubscribe.apply(observer);
        } else {
            return Subscription.empty();
        }
    }

    @NonNull
    public Observable2<T> subscribeOn(@NonNull final Scheduler scheduler) {
        return create(new OnSubscribe<Observer<T>, Subscription>() {
            @Override
            @NonNull
            public Subscription apply(@NonNull final Observer<T> observer) {

                final CompositeSubscription compositeSubscription = new CompositeSubscription();

                // Both the scheduled task's subscription and, once the task has run, the source's
                // subscription go into the composite, so unsubscribing it covers both.
                compositeSubscription.add(scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        compositeSubscription.add(Observable2.this.subscribe(observer));
                    }
                }));

                return compositeSubscription;
            }
        });
    }

    /**
     * Tracks the outer source and all inner sources; the observer completes
     * when the last one is done.
     */
    public static class MergeState<T> {

        /**
         * Worked example: the outer source emits two values whose inner sources are still open, so
         * the count is 3. When the outer completes it drops to 2, and the two inner completions
         * bring it to 1 and then 0, which completes the observer.
         */
        public final AtomicInteger activeCount = new AtomicInteger(1);
        public final Observer<T> observer;
        public final CompositeSubscription compositeSubscription;

        public MergeState(Observer<T> observer, CompositeSubscription compositeSubscription) {

            this.observer = observer;
            this.compositeSubscription = compositeSubscription;
        }

        public void addSource(@NonNull final Observable2<T> mergeObservable) {
            // The count is raised before subscribing because a synchronous inner source such as
            // just completes inside subscribe and would otherwise bring the count to zero too
            // early.
            activeCount.getAndIncrement();
            final BooleanSubscription subscription = new BooleanSubscription();
            // Added to the composite before subscribing, so onSourceDone can remove it even when
            // the inner source completes synchronously.
            compositeSubscription.add(subscription);
            subscription.add(mergeObservable.subscribe(new Observer<T>() {
                @Override
                public void onCompleted() {
                    onSourceDone(subscription);
                }

                @Override
                public void onError(@NonNull Exception exception) {
                    // An error from any inner source cancels the outer source and every inner
                    // source, and only then is it forwarded.
                    compositeSubscription.unsubscribe();
                    observer.onError(exception);
                }

                @Override
                public void onNext(@NonNull T value) {
                    observer.onNext(value);
                }
            }));
        }

        public void onSourceDone(@NonNull final Subscription subscription) {

            // The last completion completes the observer and then cancels everything. Any earlier
            // completion only removes its finished subscription from the composite.
            if (activeCount.decrementAndGet() == 0) {
                observer.onCompleted();
                compositeSubscription.unsubscribe();
            } else {
                compositeSubscription.remove(subscription);
            }
        }


    }

    /**
     * A mutable box, so that anonymous classes can read and update a value captured through a
     * final local.
     */
    public static class Holder<T> {
        public T value;

        public Holder() {

        }

        public Holder(final T value) {

            this.value = value;
        }

        public T getValue() {

            return value;
        }

        public void setValue(T value) {

            this.value = value;
        }
    }
}
