/*
 * Builds the navigation action from the games category picker to the games onboarding screen,
 * carrying two optional offer id strings. The static factory puts both ids into an argument map,
 * and the setters may overwrite them. getArguments() copies the map into the Bundle that
 * navigation passes on together with getActionId(). equals, hashCode and toString all read the
 * same map, so two actions with equal ids compare equal.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

import java.util.HashMap;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class CategoryPickerFragmentDirections {
    @NonNull
    public static ActionToGamesOnboardingFragment actionGamesCategoryPickerFragmentToGamesOnboardingFragment(
            @Nullable String firstOfferId, @Nullable String secondOfferId) {
        // Either id may be null. A null id is still stored under its key, not left out.
        return new ActionToGamesOnboardingFragment(firstOfferId, secondOfferId);
    }

    public static class ActionToGamesOnboardingFragment implements NavDirections {
        /**
         * Keys are the argument names. The constructor always puts both keys, so containsKey is
         * true for both on every instance.
         */
        public final HashMap arguments = new HashMap();

        public ActionToGamesOnboardingFragment(@Nullable String firstOfferId,
                                               @Nullable String secondOfferId) {
            arguments.put("firstOfferId", firstOfferId);
            arguments.put("secondOfferId", secondOfferId);
        }

        @NonNull
        public ActionToGamesOnboardingFragment setFirstOfferId(@Nullable String firstOfferId) {
            // Returns this so calls can be chained. A null argument replaces the old id rather
            // than removing the key.
            arguments.put("firstOfferId", firstOfferId);
            return this;
        }

        @NonNull
        public ActionToGamesOnboardingFragment setSecondOfferId(@Nullable String secondOfferId) {
            arguments.put("secondOfferId", secondOfferId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Because both keys are always present, the Bundle always gets both entries, with a
            // null value written when an id is null.
            if (arguments.containsKey("firstOfferId")) {
                __result.putString("firstOfferId", (String) arguments.get("firstOfferId"));
            }
            if (arguments.containsKey("secondOfferId")) {
                __result.putString("secondOfferId", (String) arguments.get("secondOfferId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_gamesCategoryPickerFragment_to_gamesOnboardingFragment;
        }

        @Nullable
        public String getFirstOfferId() {
            return (String) arguments.get("firstOfferId");
        }

        @Nullable
        public String getSecondOfferId() {
            return (String) arguments.get("secondOfferId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToGamesOnboardingFragment that = (ActionToGamesOnboardingFragment) object;
            // Compares key presence first, then the values with null handling, then the action
            // ids. When both ids are null on each side, the actions are equal.
            if (arguments.containsKey("firstOfferId") != that.arguments.containsKey("firstOfferId")) {
                return false;
            }
            if (getFirstOfferId() != null ? !getFirstOfferId().equals(that.getFirstOfferId()) : that.getFirstOfferId() != null) {
                return false;
            }
            if (arguments.containsKey("secondOfferId") != that.arguments.containsKey("secondOfferId")) {
                return false;
            }
            if (getSecondOfferId() != null ? !getSecondOfferId().equals(that.getSecondOfferId()) : that.getSecondOfferId() != null) {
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
            // Worked example with both ids null: 31*1+0 = 31, then 31*31+0 = 961, then 31*961 =
            // 29791 plus the action id. Equal actions hash equally, because the same fields feed
            // both equals and hashCode.
            result = 31 * result + (getFirstOfferId() != null ? getFirstOfferId().hashCode() : 0);
            result = 31 * result + (getSecondOfferId() != null ? getSecondOfferId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and both offer ids, printing null for an id that is null.
            return "ActionGamesCategoryPickerFragmentToGamesOnboardingFragment(actionId=" + getActionId() + "){"
                    + "firstOfferId=" + getFirstOfferId()
                    + ", secondOfferId=" + getSecondOfferId()
                    + "}";
        }
    }
}
