/*
 * Both methods always throw UnsupportedOperationException. getLocalProperty delegates to the
 * other, so neither ever returns.
 */
package unnamed;

public final class LocalPropertyReferences {

	public static final Void getLocalProperty() {
		return throwUnsupportedLocalProperty();
	}

	public static final Void throwUnsupportedLocalProperty() {
		throw new UnsupportedOperationException("Not supported for local property reference.");
	}

}
