/*
 * Two binding adapters for android:entries on a spinner, one taking a List and one taking a
 * CharSequence array. A null value in either one removes the spinner's adapter.
 */
package unnamed;

import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.List;

@iU1(iU1.a.LIBRARY)
public class SpinnerBindings {

	@eq("android:entries")
	public static <T> void setEntriesFromList(AbsSpinner spinner, List<T> list) {
		if(list != null) {
			SpinnerAdapter adapter = spinner.getAdapter();
			// An existing Ro1 receives the new list through b instead of being replaced. Otherwise
			// a new Ro1 is built with the platform's simple spinner item and dropdown layouts.
			if(adapter instanceof Ro1) {
				((Ro1)adapter).b(list);
			} else {
				spinner.setAdapter(new Ro1(
						spinner.getContext(), list,
						android.R.layout.simple_spinner_item,
						android.R.layout.simple_spinner_dropdown_item, 0));
			}
		} else {
			spinner.setAdapter(null);
		}
	}

	@eq("android:entries")
	public static <T extends CharSequence> void setEntriesFromArray(AbsSpinner spinner, T[] array) {
		if(array != null) {
			Adapter adapter = spinner.getAdapter();

			// The current adapter is kept when it already holds the same items
			boolean match = true;
			// A match needs the same count and equals at every position. For example, an array
			// {"a","b"} against an adapter holding "a" and "c" fails at index 1, so a new
			// ArrayAdapter is set.
			if(adapter == null || adapter.getCount() != array.length) {
				match = false;
			} else {
				for(int i = 0; i < array.length; i++) {
					T s = array[i];
					if((!s.equals(adapter.getItem(i)))) {
						match = false;
						break;
					}
				}
			}

			if(!match) {
				ArrayAdapter<T> newAdapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, array);
				newAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner.setAdapter(newAdapter);
			}
		} else {
			spinner.setAdapter(null);
		}
	}

}
