/*
 * Because it is installed in the fragment component, this entry point is reached from a fragment's
 * own component. Calling injectInviteFriendFragment with the fragment writes that fragment's
 * injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that injects InviteFriendFragment (its Hilt_InviteFriendFragment base calls it).
 */
@OriginatingElement(topLevelClass = InviteFriendFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface InviteFriendFragmentInjector {

    void injectInviteFriendFragment(InviteFriendFragment instance);
}
