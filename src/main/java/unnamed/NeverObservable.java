/*
 * Shared observable whose subscribers receive only an onSubscribe call with k70.NEVER and nothing
 * after it.
 */
package unnamed;

public final class NeverObservable extends qn1<Object> {
    public static final qn1<Object> instance = new NeverObservable();

    @Override
    public void subscribeActual(xq1<? super Object> observer) {
        observer.onSubscribe(k70.NEVER);
    }

}
