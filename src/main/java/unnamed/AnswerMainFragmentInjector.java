package unnamed;

import com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AnswerMainFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AnswerMainFragmentInjector {
  /**
   * Hilt's entry point for AnswerMainFragment: the component fills the injected fields of the instance.
   */
  void injectAnswerMainFragment(AnswerMainFragment answerMainFragment);
}
