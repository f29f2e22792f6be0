/*
 * Joins java.util.Collection with IteratorMarker and declares no members of its own.
 */
package unnamed;

import java.util.Collection;

public interface ObservableCollection<E> extends Collection<E>, IteratorMarker {

}
