/*
 * Navigation directions out of the verify-your-account screen. One action-only direction leads to
 * the email check screen. A builder-style direction leads to the OTP screen and carries an
 * optional userPhone string. That argument is held in a raw HashMap and copied into a new Bundle
 * each time navigation asks for the arguments.
 */
package com.teltelin.swagbucksmobile.view.phoneverification;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class VerifyYourAccountMainFragmentDirections {
  @NonNull
  public static NavDirections actionVerifyYourAccountMainFragmentToCheckEmailFragment(
      ) {
    // Carries no arguments, so the destination receives only the action id.
    return new ActionOnlyNavDirections(R.id.action_verifyYourAccountMainFragment_to_checkEmailFragment);
  }

  @NonNull
  public static ActionVerifyYourAccountMainFragmentToOtpViewFragment actionVerifyYourAccountMainFragmentToOtpViewFragment(
      ) {
    return new ActionVerifyYourAccountMainFragmentToOtpViewFragment();
  }

  public static class ActionVerifyYourAccountMainFragmentToOtpViewFragment implements NavDirections {
    /**
     * Contains only values set through setUserPhone; whether the key is present is itself compared
     * by equals.
     */
    public final HashMap arguments = new HashMap();

    public ActionVerifyYourAccountMainFragmentToOtpViewFragment() {
    }

    @NonNull
    public ActionVerifyYourAccountMainFragmentToOtpViewFragment setUserPhone(
        @NonNull String userPhone) {
      // The @NonNull annotation is not enforced at runtime, so this check rejects null with
      // IllegalArgumentException before it reaches the map.
      if (userPhone == null) {
        throw new IllegalArgumentException("Argument \"userPhone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userPhone", userPhone);
      // Returns this so the call chains after
      // actionVerifyYourAccountMainFragmentToOtpViewFragment().
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset phone still yields a "userPhone" key mapped to "", so the destination always
      // finds the argument.
      if (arguments.containsKey("userPhone")) {
        String userPhone = (String) arguments.get("userPhone");
        __result.putString("userPhone", userPhone);
      } else {
        __result.putString("userPhone", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_verify_your_account_main_fragment_to_otpViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserPhone() {
      // Returns null when setUserPhone was never called, unlike getArguments, which supplies "".
      return (String) arguments.get("userPhone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyYourAccountMainFragmentToOtpViewFragment that = (ActionVerifyYourAccountMainFragmentToOtpViewFragment) object;
      // An instance given "" and an unset one build identical bundles but are not equal, because
      // only one holds the key.
      if (arguments.containsKey("userPhone") != that.arguments.containsKey("userPhone")) {
        return false;
      }
      if (getUserPhone() != null ? !getUserPhone().equals(that.getUserPhone()) : that.getUserPhone() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no phone set, result is 31 * (31 + 0) + getActionId(), that is 961 + getActionId().
      result = 31 * result + (getUserPhone() != null ? getUserPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With no phone set this prints userPhone=null, since getUserPhone returns null.
      return "ActionVerifyYourAccountMainFragmentToOtpViewFragment(actionId=" + getActionId() + "){"
          + "userPhone=" + getUserPhone()
          + "}";
    }
  }
}
