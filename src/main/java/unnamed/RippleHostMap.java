/*
 * Keeps two LinkedHashMaps as mirror images of each other, so a lookup works in either direction.
 * putHost writes to both maps and removeIndication clears both sides.
 */
package unnamed;

import androidx.compose.material.ripple.RippleHostView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a mapping between Indication and RippleHost, allows to get one from the other and
 * cleans up all data related to the Indication provided.
 */
@SourceDebugExtension({"SMAP\nRippleContainer.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RippleContainer.android.kt\nandroidx/compose/material/ripple/RippleHostMap\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,185:1\n1#2:186\n*E\n"})
public final class RippleHostMap {
   @NotNull
   public final Map<Indication, RippleHostView> indicationToHost = new LinkedHashMap<>();
   @NotNull
   public final Map<RippleHostView, Indication> hostToIndication = new LinkedHashMap<>();

   @Nullable
   public final Indication getIndication(@NotNull RippleHostView value) {
      return this.hostToIndication.get(value);
   }

   @Nullable
   public final RippleHostView getHost(@NotNull Indication value) {
      return this.indicationToHost.get(value);
   }

   // The host is looked up before the forward entry is removed, so its reverse entry can be
   // dropped too; an unknown indication leaves both maps unchanged.
   public final void removeIndication(@NotNull Indication indication) {
      RippleHostView host = this.indicationToHost.get(indication);
      if (host != null) {
         this.hostToIndication.remove(host);
      }

      this.indicationToHost.remove(indication);
   }

   // Putting an indication again with a new host overwrites its forward entry but leaves the old
   // host's reverse entry in place, because only the two new entries are written.
   public final void putHost(@NotNull Indication indication, @NotNull RippleHostView host) {
      this.indicationToHost.put(indication, host);
      this.hostToIndication.put(host, indication);
   }
}
