package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_app_update; each view field is final and set once in the constructor.
 */
public abstract class ActivityAppUpdateBinding extends UG2 {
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

	/**
	 * Parameter names differ from the fields: dialogAppUpdateBtn is stored as updateButton,
	 * icUpdateLogo as updateLogo.
	 */
	public ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dialogAppUpdateBtn, TextView dialogAppUpdateLbl1, TextView dialogAppUpdateLbl2, TextView dialogAppUpdateLbl3, ImageView icUpdateLogo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.updateButton = dialogAppUpdateBtn;
		this.updateLabel1 = dialogAppUpdateLbl1;
		this.updateLabel2 = dialogAppUpdateLbl2;
		this.updateLabel3 = dialogAppUpdateLbl3;
		this.updateLogo = icUpdateLogo;
	}

	@NonNull
	public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attach, passing nT.i() as the component.
		return inflateWithoutRoot(inflater, nT.i());
	}

	@NonNull
	public static ActivityAppUpdateBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Cm1 ViewGroup root, boolean attachToRoot) {
		// With a null root and attachToRoot false this matches inflate.
		return inflateAttached(inflater, root, attachToRoot, nT.i());
	}

	@NonNull
	@Deprecated
	public static ActivityAppUpdateBinding inflateAttached(@NonNull LayoutInflater inflater, @Cm1 ViewGroup root, boolean attachToRoot, @Cm1 Object dbComponent) {
		return (ActivityAppUpdateBinding) UG2.U(inflater,  R.layout.activity_app_update, root, attachToRoot, dbComponent);
	}

	@NonNull
	@Deprecated
	public static ActivityAppUpdateBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Cm1 Object dbComponent) {
		// The view is left unattached; the caller adds it to a parent.
		return (ActivityAppUpdateBinding) UG2.U(inflater,  R.layout.activity_app_update, null, false, dbComponent);
	}

	public static ActivityAppUpdateBinding bindView(@NonNull View view) {
		return bindViewWithComponent(view, nT.i());
	}

	@Deprecated
	public static ActivityAppUpdateBinding bindViewWithComponent(@NonNull View view, @Cm1 Object dbComponent) {
		// Wraps an already inflated view rather than inflating a new one.
		return (ActivityAppUpdateBinding) UG2.i(dbComponent, view,  R.layout.activity_app_update);
	}
}
