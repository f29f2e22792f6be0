package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;
import com.teltelin.swagbucksmobile.view.ui.CustomViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding of activity_landing, the welcome screen: its pager and page dots, the sign-up and
 * sign-in buttons, the Google button with the sections shown with and without it, and the
 * container the migration modal opens in.
 */
public class ActivityLandingBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final TextView idBtnSignUp;
    @NonNull
    public final TextView tvBtnSignIn;
    @NonNull
    public final ImageView ivGoogleLogin;
    @NonNull
    public final LinearLayout googleSection;
    @NonNull
    public final LinearLayout noGoogleSection;
    @NonNull
    public final FrameLayout migrationContainer;

    public ActivityLandingBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.pageIndicator = root.findViewById(R.id.pageIndicator);
        this.idBtnSignUp = root.findViewById(R.id.idBtnSignUp);
        this.tvBtnSignIn = root.findViewById(R.id.tvBtnSignIn);
        this.ivGoogleLogin = root.findViewById(R.id.ivGoogleLogin);
        this.googleSection = root.findViewById(R.id.googleSection);
        this.noGoogleSection = root.findViewById(R.id.noGoogleSection);
        this.migrationContainer = root.findViewById(R.id.migrationContainer);
    }
}
