/*
 * Keeps one user status response in memory that can be set and cleared, with an injectable
 * no-argument constructor so a dependency-injection framework can build it.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean;

import javax.inject.Inject;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UserStatusHolder {
   public static final int stability = 8;
   @Nullable
   public UserStatusResponseBean userStatus;

   @Nullable
   public final UserStatusResponseBean getUserStatus() {
      // Returns null until setUserStatus receives a value, and again after clearUserStatus.
      return this.userStatus;
   }

   public final void setUserStatus(@Nullable UserStatusResponseBean userStatus) {
      this.userStatus = userStatus;
   }

   public final void clearUserStatus() {
      userStatus = null;  //Clear the user status holder object
   }

   @Inject
   public UserStatusHolder() {
   }
}
