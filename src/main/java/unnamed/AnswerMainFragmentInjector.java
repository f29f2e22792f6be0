package unnamed;

import com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AnswerMainFragment.class)
@GeneratedEntryPoint
public interface AnswerMainFragmentInjector {
  void injectAnswerMainFragment(AnswerMainFragment answerMainFragment);
}
