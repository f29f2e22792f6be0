package unnamed;

import com.teltelin.swagbucksmobile.view.home.answer.AnswerActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects AnswerActivity (its Hilt_AnswerActivity base calls it).
 */
@OriginatingElement(topLevelClass = AnswerActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AnswerActivityInjector {

    void inject(AnswerActivity instance);
}
