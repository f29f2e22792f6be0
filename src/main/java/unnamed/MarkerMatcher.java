/*
 * Base matcher whose five per-operation checks ignore the marker passed in. Each answers only from
 * the matching enabled flag of the superclass: matchesOnLoad, for example, returns
 * isLoadEnabled().
 */
package unnamed;

public abstract class MarkerMatcher extends MarkerAwareBase {
   private static final long serialVersionUID = -7041884104854048950L;

   @Override
   public boolean matchesOnCreate(Marker mkr) {
      return this.isCreateEnabled();
   }

   @Override
   public boolean matchesOnUpdate(Marker mkr) {
      return this.isUpdateEnabled();
   }

   @Override
   public boolean matchesOnLoad(Marker mkr) {
      return this.isLoadEnabled();
   }

   @Override
   public boolean matchesOnQuery(Marker mkr) {
      return this.isQueryEnabled();
   }

   @Override
   public boolean matchesOnStart(Marker mkr) {
      return this.isStartEnabled();
   }
}
