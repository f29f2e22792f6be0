/*
 * Describes a target that can be linked to a LayoutScopeBase.Anchor with a margin and a gone
 * margin; DefaultImpls supplies the default-argument form of that call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LinkTarget {
   void linkTo(@NotNull LayoutScopeBase.Anchor anchor, float margin, float goneMargin);

   public static final class DefaultImpls {
      // bits 2 and 4 of mask mark margin and goneMargin as omitted
      public static void linkTo$default(LinkTarget target, LayoutScopeBase.Anchor anchor, float margin, float goneMargin, int mask, Object superCall) {
         // Only a null superCall is accepted, and any other value throws. Omitted margins become
         // dp(0) before delegating, so mask 6 zeroes both.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: linkTo-VpY3zN4");
         } else {
            if ((mask & 2) != 0) {
               margin = DpUnits.dp(0);
            }

            if ((mask & 4) != 0) {
               goneMargin = DpUnits.dp(0);
            }

            target.linkTo(anchor, margin, goneMargin);
         }
      }
   }
}
