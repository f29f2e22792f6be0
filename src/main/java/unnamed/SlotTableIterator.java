/*
 * Walks the data slots of one group in a slot table. The range runs from the group's data index to
 * the next group's data index, or to the table's slot count for the last group. The object is its
 * own Iterable, so calling iterator() again continues from the current index rather than
 * restarting. remove always throws, and setIndex moves the cursor directly.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

@SourceDebugInfo({"SMAP\nSlotTable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SlotTable.kt\nandroidx/compose/runtime/DataIterator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,3745:1\n1#2:3746\n*E\n"})
public final class SlotTableIterator implements Iterable<Object>, Iterator<Object>, IteratorMarker {
   @NotNull
   public final SlotStore table;
   public final int groupStart;
   public final int groupEnd;
   public int index;

   public SlotTableIterator(@NotNull SlotStore table, int startIndex) {
      this.table = table;
      int size = SlotIndexing.dataIndex(table.getGroups(), startIndex);
      this.groupStart = size;
      int nextIndex = startIndex + 1;
      // The last group has no following group, so the total slot count closes its range:
      // startIndex 4 in a 5-group table ends at getSlotCount().
      this.groupEnd = nextIndex < table.getGroupCount() ? SlotIndexing.dataIndex(table.getGroups(), nextIndex) : table.getSlotCount();
      this.index = this.groupStart;
   }

   public final int getGroupEnd() {
      return this.groupEnd;
   }

   public final int getIndex() {
      return this.index;
   }

   public final int getGroupStart() {
      return this.groupStart;
   }

   @NotNull
   public final SlotStore getTable() {
      return this.table;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.groupEnd;
   }

   @Override
   @NotNull
   public Iterator<Object> iterator() {
      return this;
   }

   @Override
   @MaybeNull
   public Object next() {
      Object value;
      // An index outside the slots array yields null instead of throwing, and index still
      // advances.
      if (this.index >= 0 && this.index < this.table.getSlots().length) {
         value = this.table.getSlots()[this.index];
      } else {
         value = null;
      }

      ++this.index;
      return value;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final void setIndex(int index) {
      this.index = index;
   }
}
