/*
 * Maybe operator that subscribes each observer straight to its upstream source, adding no
 * behaviour.
 */
package unnamed;

public final class PassthroughObservable<T> extends AbstractMaybeWithUpstream<T, T> {

    public PassthroughObservable(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
