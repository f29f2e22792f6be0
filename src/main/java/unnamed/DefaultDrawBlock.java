/*
 * A single shared one-argument function whose draw does nothing. invoke casts its argument to the
 * draw scope type, calls draw and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DefaultDrawBlock extends LambdaBase implements Function1 {
   public static final DefaultDrawBlock INSTANCE = new DefaultDrawBlock();

   public DefaultDrawBlock() {
      super(1);
   }

   public final void draw(@NotNull androidx.compose.ui.graphics.c scope) {
   }

   @Override
   public Object invoke(Object o) {
      draw((androidx.compose.ui.graphics.c) o);
      return Unit.INSTANCE;
   }
}
