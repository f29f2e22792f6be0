/*
 * A shared one-argument function that takes an index and always returns null; LazyIntervalContent
 * returns it as the default type function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultTypeFunction extends LambdaBase<Object> implements Function1 {
    public static final DefaultTypeFunction Instance = new DefaultTypeFunction();

    public DefaultTypeFunction() {
        super(1);
    }

    @Nullable
    public final Void typeOf(int i) {
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return typeOf(((Number) obj).intValue());
    }
}
