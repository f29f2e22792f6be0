package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.AboutActivity;

@DH0(U2.class)
@Bt1(topLevelClass = AboutActivity.class)
@Uu0
public interface AboutActivityInjector {
  /**
   * Receives the AboutActivity instance named as topLevelClass in the annotation above.
   */
  void inject(AboutActivity instance);
}
