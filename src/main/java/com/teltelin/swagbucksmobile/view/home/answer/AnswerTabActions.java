/*
 * Describes one navigation action from the answer tab to the account-verification screen, carrying
 * one boolean argument. The static factory builds the action, the constructor stores
 * isFromActivityKey in a raw map, and getArguments copies it into a Bundle for the destination.
 * equals and hashCode both depend on that value and on the resource action id.
 */
package com.teltelin.swagbucksmobile.view.home.answer;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class AnswerTabActions {
  @NonNull
  public static ActionNavAnswerTabToVerifyYourAccountMainFragment actionNavAnswerTabToVerifyYourAccountMainFragment(
      boolean isFromActivityKey) {
    return new ActionNavAnswerTabToVerifyYourAccountMainFragment(isFromActivityKey);
  }

  public static class ActionNavAnswerTabToVerifyYourAccountMainFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always fills the key, so it is never absent.
     */
    public final HashMap arguments = new HashMap();

    public ActionNavAnswerTabToVerifyYourAccountMainFragment(boolean isFromActivityKey) {
      arguments.put("isFromActivityKey", isFromActivityKey);
    }

    /**
     * Overwrites the stored value and returns this, so calls can be chained.
     */
    @NonNull
    public ActionNavAnswerTabToVerifyYourAccountMainFragment setIsFromActivityKey(
        boolean isFromActivityKey) {
      arguments.put("isFromActivityKey", isFromActivityKey);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check guards the unboxing cast. Because the constructor always stores the key, the
      // Bundle always gets the boolean.
      if (arguments.containsKey("isFromActivityKey")) {
        boolean isFromActivityKey = (boolean) arguments.get("isFromActivityKey");
        __result.putBoolean("isFromActivityKey", isFromActivityKey);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_answer_tab_to_verifyYourAccountMainFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromActivityKey() {
      return (boolean) arguments.get("isFromActivityKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavAnswerTabToVerifyYourAccountMainFragment that = (ActionNavAnswerTabToVerifyYourAccountMainFragment) object;
      if (arguments.containsKey("isFromActivityKey") != that.arguments.containsKey("isFromActivityKey")) {
        return false;
      }
      if (getIsFromActivityKey() != that.getIsFromActivityKey()) {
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
      // Example: true gives 31*1+1 = 32, and the next line makes that 992 plus the action id.
      // False gives 31, and then 961 plus the id.
      result = 31 * result + (getIsFromActivityKey() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavAnswerTabToVerifyYourAccountMainFragment(actionId=" + getActionId() + "){"
          + "isFromActivityKey=" + getIsFromActivityKey()
          + "}";
    }
  }
}
