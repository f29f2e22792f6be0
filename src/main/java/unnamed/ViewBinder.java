/*
 * Turns a View into a BoundView. The shared BINDER, built once in the static initializer,
 * delegates to bindDefault.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a {@link BoundView} from a corresponding {@link View}.
 */
@ExperimentalMarker
public interface ViewBinder {
	@NotNull
	Companion COMPANION = Companion.INSTANCE;
	
	@NotNull
	BoundView bind(@NotNull View view);
	
	final class Companion {
		public static final Companion INSTANCE = new Companion();
		@NotNull
		public static final ViewBinder BINDER;
		
		@NotNull
		public final ViewBinder getBinder() {
			return BINDER;
		}
		
		public static final BoundView bindDefault(View view) {
			// Mask 3 flags both optional arguments as omitted, so the two nulls are placeholders
			// for their defaults.
			return BoundViews.create$default(view, null, null, 3, null);
		}
		
		public static void getBinder$annotations() {
		}
		
		static {
			BINDER = new ViewBinder() {
				@Override
				public BoundView bind(@NotNull View view) {
					return Companion.bindDefault(view);
				}
			};
		}
	}
}
