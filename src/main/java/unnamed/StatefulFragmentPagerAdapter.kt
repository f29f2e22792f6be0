/*
 * Shows each pager page as a fragment, creates it on demand and, when the page is destroyed, keeps
 * only its saved instance state for the next fragment created at that position. Fragments and
 * saved states sit in two position-indexed lists padded with nulls. instantiateItem and
 * destroyItem queue adds and removes on one lazily opened transaction, which finishUpdate commits.
 * saveState and restoreState carry ids, states and live fragments through a Bundle, and
 * notifyDataSetChanged moves entries whose id is still present.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter

/**
 * Pager adapter that shows each page as a [Fragment]. When a page is destroyed only the saved
 * state of its fragment is kept, and it is handed to the fragment created for that page again.
 *
 * Subclasses implement [createFragment] to supply the fragment for a position.
 */
abstract class StatefulFragmentPagerAdapter(fragmentManager: FragmentManager?) : BasePagerAdapter() {

    /**
     * Set in init; the page and state methods dereference it with !!, so a null manager makes them
     * fail.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Ids last seen, compared with fresh ids in notifyDataSetChanged; a count of 3 gives [0, 1,
     * 2].
     */
    private var itemIds: LongArray = longArrayOf()
    /**
     * Live fragment per position, null for destroyed or never-created pages.
     */
    private var fragments = ArrayList<Fragment?>()
    /**
     * Saved state per position, written by destroyItem and applied when instantiateItem recreates
     * that page.
     */
    private var savedStates = ArrayList<Fragment.SavedState?>()
    /**
     * Opened by the first add or remove of an update pass and shared by the rest until
     * finishUpdate commits it.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private var currentPrimaryItem: Fragment? = null

    /**
     * Reads count while the base class is still being constructed, before subclass properties are
     * initialized; an exception is printed and leaves itemIds empty.
     */
    init {
        try {
            this.fragmentManager = fragmentManager
            itemIds = LongArray(count)
            for (i in itemIds.indices) {
                itemIds[i] = itemIdAt(i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    abstract fun createFragment(position: Int): Fragment?

    override fun startUpdate(container: ViewGroup) {
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var fragment: Fragment? = null
        try {
            // If we already have this item instantiated, there is nothing
            // to do. This can happen when we are restoring the entire pager
            // from its saved state, where the fragment manager has already
            // taken care of restoring the fragments we previously had instantiated.
            if (fragments.size > position) {
                // A fragment still held for this position is returned as is, without opening a
                // transaction.
                val f = fragments[position]
                if (f != null) {
                    return f
                }
            }
            if (fragmentTransaction == null) {
                fragmentTransaction = fragmentManager!!.beginTransaction()
            }
            fragment = createFragment(position)
            // State saved by destroyItem for this position is applied before the fragment is
            // added, so the new instance starts from it.
            if (savedStates.size > position) {
                val savedState = savedStates.get(position)
                if (savedState != null) {
                    fragment!!.setInitialSavedState(savedState)
                }
            }
            // Pads with nulls so the slot exists: with 1 entry and position 3, three nulls are
            // added to reach size 4.
            while (fragments.size <= position) {
                fragments.add(null)
            }
            // The menu stays hidden until setPrimaryItem selects this page.
            fragment!!.setMenuVisibility(false)
            // Only queued; the fragment is attached to the container when finishUpdate commits.
            fragmentTransaction!!.add(container.id, fragment)
            fragments[position] = fragment
        } catch (e: Exception) {
            // Unlike the other overrides, which print and continue, a failure here reaches the
            // caller.
            throw e
        }
        return fragment!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            val fragment = obj as Fragment
            if (fragmentTransaction == null) {
                fragmentTransaction = fragmentManager!!.beginTransaction()
            }
            // A negative position keeps no state, but the fragment is still removed below.
            if (position >= 0) {
                while (savedStates.size <= position) {
                    savedStates.add(null)
                }
                // Captures the state before the queued remove runs, so instantiateItem can restore
                // it later.
                savedStates[position] = fragmentManager!!.saveFragmentInstanceState(fragment)
                if (position < fragments.size) {
                    // Clearing the slot makes the next instantiateItem for this position create a
                    // new fragment instead of reusing this one.
                    fragments[position] = null
                }
            }
            fragmentTransaction!!.remove(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            val fragment = obj as Fragment
            // Identity check: reselecting the current page changes nothing.
            if (fragment !== currentPrimaryItem) {
                if (currentPrimaryItem != null) {
                    currentPrimaryItem!!.setMenuVisibility(false)
                }
                fragment.setMenuVisibility(true)
                currentPrimaryItem = fragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        try {
            if (fragmentTransaction != null) {
                // Commits even after the host has saved its state, then runs pending transactions
                // so the queued adds and removes take effect at once.
                fragmentTransaction!!.commitAllowingStateLoss()
                fragmentTransaction = null
                fragmentManager!!.executePendingTransactions()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * -2 equals PagerAdapter.POSITION_NONE, so after every data change the pager treats each page
     * as removed and re-creates it.
     */
    override fun getItemPosition(obj: Any): Int {
        // Treat every page as having no known position
        return -2
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as Fragment).view === view
    }

    override fun saveState(): Parcelable? {
        val state = Bundle()
        try {
            // Keys: itemids for ids, states for saved states, and f plus the position for each
            // live fragment.
            if (itemIds.isNotEmpty()) {
                state.putLongArray("itemids", itemIds)
            }
            if (savedStates.size > 0) {
                state.putParcelableArray("states", savedStates.toTypedArray())
            }
            for (i in fragments.indices) {
                val f = fragments[i]
                if (f != null) {
                    val key = "f$i"
                    // Stores a reference through the fragment manager; for position 3 the key is
                    // f3.
                    fragmentManager!!.putFragment(state, key, f)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return state
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            if (state != null) {
                val bundle = state as Bundle?
                bundle!!.setClassLoader(loader)
                // A missing id array becomes empty, so the next notifyDataSetChanged finds no old
                // ids and starts from empty lists.
                itemIds = bundle.getLongArray("itemids") ?: LongArray(0)
                val states = bundle.getParcelableArray("states")
                savedStates.clear()
                fragments.clear()
                if (states != null) {
                    for (element in states.toList()) {
                        val fss = element as Parcelable
                        savedStates.add(fss as Fragment.SavedState?)
                    }
                }
                val keys = bundle.keySet()
                for (key in keys.toList()) {
                    // Only fragment keys start with f, as the other two keys are itemids and
                    // states; f2 parses to index 2.
                    if (key.startsWith("f")) {
                        val index = key.substring(1).toInt()
                        val f: Fragment? = fragmentManager!!.getFragment(bundle, key)
                        if (f != null) {
                            while (fragments.size <= index) {
                                fragments.add(null)
                            }
                            f.setMenuVisibility(false)
                            fragments[index] = f
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Return the identifier for the item at the given position, which is the position itself.
     *
     * @param position Position within this adapter
     * @return Identifier for the item at position
     */
    protected fun itemIdAt(position: Int): Long {
        // Not open, so ids always equal positions, and notifyDataSetChanged can only keep an entry
        // at its position or drop it.
        return position.toLong()
    }

    override fun notifyDataSetChanged() {
        try {
            val itemIdCount = count
            val itemIdValues = LongArray(itemIdCount)
            for (i in 0 until itemIdCount) {
                itemIdValues[i] = itemIdAt(i)
            }
            // When the ids change, move the saved states and fragments of ids that are still
            // present to their new positions and drop the rest.
            if (!itemIds.contentEquals(itemIdValues)) {
                // For old ids [0, 1, 2] and new ids [0, 1], ids 0 and 1 keep their entries at
                // positions 0 and 1, and id 2's state and fragment are dropped.
                val updatedSavedStates = ArrayList<Fragment.SavedState?>()
                val updatedFragments = ArrayList<Fragment?>()
                for (i in itemIds.indices) {
                    // -2 marks an id absent from the new ids; such entries are left out.
                    var newItemPosition = -2
                    for (j in 0 until itemIdCount) {
                        if (itemIds[i] == itemIdValues[j]) {
                            // Found a match, store its position
                            newItemPosition = j
                            break
                        }
                    }
                    if (newItemPosition >= 0) {
                        if (i < savedStates.size) {
                            val savedState = savedStates[i]
                            if (savedState != null) {
                                while (updatedSavedStates.size <= newItemPosition) {
                                    updatedSavedStates.add(null)
                                }
                                updatedSavedStates[newItemPosition] = savedState
                            }
                        }
                        if (i < fragments.size) {
                            val f = fragments[i]
                            if (f != null) {
                                while (updatedFragments.size <= newItemPosition) {
                                    updatedFragments.add(null)
                                }
                                updatedFragments[newItemPosition] = f
                            }
                        }
                    }
                }
                itemIds = itemIdValues
                savedStates = updatedSavedStates
                fragments = updatedFragments
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Outside the try, so the pager is notified even if remapping failed.
        super.notifyDataSetChanged()
    }
}
