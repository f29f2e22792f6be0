package unnamed;

import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that injects AnswerFragment (its Hilt_AnswerFragment base calls it).
 */
@OriginatingElement(topLevelClass = AnswerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AnswerFragmentInjector {

    void injectAnswerFragment(AnswerFragment instance);
}
