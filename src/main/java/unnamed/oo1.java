package unnamed;

import java.io.Serializable;

/**
 * Holds a value and notifies listeners when the value changes.
 */
public class oo1<T> extends hn implements Serializable {
    static final long serialVersionUID = 1L;

    private T mValue;

    /**
     * Creates an instance initialized to the given value.
     */
    public oo1(T value) {
        mValue = value;
    }

    /**
     * Creates an instance holding null.
     */
    public oo1() {
    }

    /**
     * Creates an instance that depends on the given observables.
     */
    public oo1(pn1... dependencies) {
        super(dependencies);
    }


    /**
     * Get the contained value.
     */
    @Cm1
    public T a() {
        return mValue;
    }

    /**
     * Set the contained value; listeners are notified only when the reference changes.
     */
    public void b(T value) {
        // This compares references, not equals. An equal but distinct object still notifies, and
        // setting the same instance again does not.
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
