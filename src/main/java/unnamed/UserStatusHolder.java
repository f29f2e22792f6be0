package unnamed;

import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class UserStatusHolder {
   public static final int stability = 8;
   @Bm1
   public UserStatusResponseBean userStatus;

   @Bm1
   public final UserStatusResponseBean getUserStatus() {
      return this.userStatus;
   }

   public final void setUserStatus(@Bm1 UserStatusResponseBean userStatus) {
      this.userStatus = userStatus;
   }

   public final void clearUserStatus() {
      userStatus = null;  //Clear the user status holder object
   }

   @Inject
   public UserStatusHolder() {
   }
}
