// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package androidx.databinding;

/** The component that generated bindings pass along to binding adapters; this app sets none. */
public interface DataBindingComponent {
}
