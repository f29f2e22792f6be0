/*
 * Declares the method that Hilt's fragment component implements to fill the category picker
 * fragment's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesCategoryPickerFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that injects GamesCategoryPickerFragment (its Hilt_GamesCategoryPickerFragment base calls it).
 */
@OriginatingElement(topLevelClass = GamesCategoryPickerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GamesCategoryPickerFragmentInjector {

    /**
     * Sets the fields on the given instance. The fragment's injected members stay unset until this
     * has run.
     */
    void injectGamesCategoryPickerFragment(GamesCategoryPickerFragment instance);
}
