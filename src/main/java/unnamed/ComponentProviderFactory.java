/*
 * Dagger factory for an A4 value in activity-retained scope. One shared instance is created when
 * the nested holder class is loaded, and get simply delegates to the static provideValue.
 */
package unnamed;

@u02("dagger.hilt.android.scopes.ActivityRetainedScoped")
@XS
@qJ1
public final class ComponentProviderFactory implements vd0<A4> {
  public static final class InstanceHolder {
    public static final ComponentProviderFactory INSTANCE = new ComponentProviderFactory();

    public static ComponentProviderFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ComponentProviderFactory getFactory() {
    return InstanceHolder.getInstance();
  }

  public static A4 provideValue() {
    return pE1.f(y4.e.a());
  }

  @Override
  public A4 get() {
    return provideValue();
  }
}
