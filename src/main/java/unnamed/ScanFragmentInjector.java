package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.ScanFragment;

@OriginatingClass(topLevelClass = ScanFragment.class)
@InstallTarget(FragmentComponentType.class)
@EntryPointMarker
public interface ScanFragmentInjector {
   /**
    * Entry point that injects the scan fragment, installed into the fragment component.
    */
   void inject(ScanFragment scanFragment);
}
