package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.MyChipsFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that injects MyChipsFragment (its Hilt_MyChipsFragment base calls it).
 */
@OriginatingElement(topLevelClass = MyChipsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyChipsFragmentInjector {

    void inject(MyChipsFragment instance);
}
