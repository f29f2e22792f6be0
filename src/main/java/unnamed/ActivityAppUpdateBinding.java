/*
 * Gives typed access to the five views of the activity_app_update layout: one button, three labels
 * and one image. The static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type. The two-argument constructor looks each view up under a root once and hands them, in
 * parameter order, to the full constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;

public class ActivityAppUpdateBinding extends ViewDataBinding {
	@NonNull
	public final Button updateButton;

	@NonNull
	public final TextView updateLabel1;

	@NonNull
	public final TextView updateLabel2;

	@NonNull
	public final TextView updateLabel3;

	@NonNull
	public final ImageView updateLogo;

	public ActivityAppUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Each id is searched under root, and an id absent from that view tree leaves null in its
		// field. The argument order must match the full constructor, since the three labels share
		// a type and a swap would still compile.
		this(bindingComponent, root, 0,
			root.findViewById(R.id.dialog_app_update_btn),
			root.findViewById(R.id.dialog_app_update_lbl1),
			root.findViewById(R.id.dialog_app_update_lbl2),
			root.findViewById(R.id.dialog_app_update_lbl3),
			root.findViewById(R.id.ic_update_logo));
	}

	public ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dialogAppUpdateBtn, TextView dialogAppUpdateLbl1, TextView dialogAppUpdateLbl2, TextView dialogAppUpdateLbl3, ImageView icUpdateLogo) {
		// The finding constructor always passes 0 as the local field count.
		super(_bindingComponent, _root, _localFieldCount);
		this.updateButton = dialogAppUpdateBtn;
		this.updateLabel1 = dialogAppUpdateLbl1;
		this.updateLabel2 = dialogAppUpdateLbl2;
		this.updateLabel3 = dialogAppUpdateLbl3;
		this.updateLogo = icUpdateLogo;
	}

	@NonNull
	public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attach, passing DataBindingUtil.getDefaultComponent() as the component.
		return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAppUpdateBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAppUpdateBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dbComponent) {
		// The cast throws ClassCastException if the binding built for this layout id is of another
		// class.
		return (ActivityAppUpdateBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.activity_app_update, root, attachToRoot, dbComponent);
	}

	@NonNull
	@Deprecated
	public static ActivityAppUpdateBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Nullable Object dbComponent) {
		return (ActivityAppUpdateBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.activity_app_update, null, false, dbComponent);
	}

	public static ActivityAppUpdateBinding bindView(@NonNull View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAppUpdateBinding bindViewWithComponent(@NonNull View view, @Nullable Object dbComponent) {
		// Binds a view that is already inflated instead of inflating one, and its cast fails the
		// same way for a view of another layout.
		return (ActivityAppUpdateBinding) ViewDataBinding.bind(dbComponent, view,  R.layout.activity_app_update);
	}
}
