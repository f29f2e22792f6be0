/*
 * Describes a scrollable, span-based item layout: item counts and visible range, per-item size and
 * offset, applying layout for a page, and a suspending scroll run within a ScrollScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@StableType
public interface ScrollLayoutHost {
   int getItemCount();

   int getSpanCount();

   int getFirstVisibleIndex();

   int getLastVisibleIndex();

   int getHeaderCount();

   void applyLayout(@NotNull ScrollScope scope, int indexInPage, int pageIndex);

   @Nullable
   Object performScroll(@NotNull Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> scroll, @NotNull Continuation<? super Unit> continuation);

   float measureItem(int index, int scrollableLength);

   int getItemOffset(int indexInPage);
}
