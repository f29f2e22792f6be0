/*
 * Entry point that the fragment component implements, since it is installed in FragmentComponent,
 * so MigratedMembersFragment can be injected through injectMigratedMembersFragment.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MigratedMembersFragment.class)
@GeneratedEntryPoint
public interface MigratedMembersFragmentInjector {
  void injectMigratedMembersFragment(MigratedMembersFragment instance);
}
