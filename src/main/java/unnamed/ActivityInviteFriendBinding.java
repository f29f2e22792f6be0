/*
 * Data-binding class for the invite-friend layout, holding its pager, its dots row and three
 * LinearLayout sections as final fields. The public constructor looks each up by id and passes
 * them, in parameter order, to the protected constructor that stores them. There is no static
 * inflate or bind here, so a binding comes only from a constructor given an already inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/** Binding of activity_invite_friend.xml: its views with ids, as the data-binding compiler generates them. */
public class ActivityInviteFriendBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final LinearLayout alternateInviteLayout;

    @NonNull
    public final LinearLayout inviteFrndEmailLayout;

    @NonNull
    public final LinearLayout inviteFrndTextLayout;

    public ActivityInviteFriendBinding(DataBindingComponent bindingComponent, View root) {
        // The ids mix snake_case and camelCase (dots_layout versus inviteFrndEmailLayout). Each
        // must match the XML exactly, or its field is null.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.view_pager),
                root.findViewById(R.id.dots_layout),
                root.findViewById(R.id.alternate_invite_layout),
                root.findViewById(R.id.inviteFrndEmailLayout),
                root.findViewById(R.id.inviteFrndTextLayout));
    }

    protected ActivityInviteFriendBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, LinearLayout dotsLayout, LinearLayout alternateInviteLayout, LinearLayout inviteFrndEmailLayout, LinearLayout inviteFrndTextLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.dotsLayout = dotsLayout;
        this.alternateInviteLayout = alternateInviteLayout;
        this.inviteFrndEmailLayout = inviteFrndEmailLayout;
        this.inviteFrndTextLayout = inviteFrndTextLayout;
    }
}
