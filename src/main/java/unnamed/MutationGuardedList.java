/*
 * ArrayList whose overridden mutators call checkMutable before delegating to ArrayList. A subclass
 * can throw from checkMutable to refuse a change, and because the check runs first, a refused
 * change leaves the list as it was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class MutationGuardedList<E> extends ArrayList<E> {
    // Called before every change to the list
    public abstract void checkMutable();

    @Override
    public E set(int index, E object) {
        // Checking before super.set means a throw leaves the old element in place.
        checkMutable();
        return super.set(index, object);
    }

    @Override
    public boolean add(E object) {
        checkMutable();
        return super.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        checkMutable();
        return super.remove(object);
    }

    @Override
    public void add(int index, E object) {
        checkMutable();
        super.add(index, object);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    /**
     * Passes the starting capacity to ArrayList. Construction itself does not call checkMutable.
     */
    public MutationGuardedList(int initialCapacity) {
        super(initialCapacity);
    }
}
