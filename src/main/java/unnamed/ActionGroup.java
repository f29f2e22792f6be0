package unnamed;

import androidx.annotation.NonNull;

import com.urbanairship.json.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * A group of actions.
 */
public class ActionGroup implements JsonExportable
{
    public final JsonObjectMap actions;

    /**
     * This public constructor accepts a map directly, without going through the builder.
     */
    public ActionGroup(@NonNull JsonObjectMap actions)
    {
        this.actions = actions;
    }

    @NonNull
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Gets the actions.
     *
     * @return The actions.
     */
    public JsonObjectMap getActions()
    {
        return actions;
    }

    @Override
    public boolean equals(@Nullable2 Object o)
    {
        if (this == o) return true;

        // Comparing getClass rather than using instanceof keeps a subclass unequal to its parent,
        // which preserves symmetry.
        if (o == null || getClass() != o.getClass()) return false;

        ActionGroup that = (ActionGroup) o;
        // Equality and hashCode both depend only on the actions map, so equal groups hash alike.
        return actions.equals(that.actions);
    }

    @Override
    public int hashCode()
    {
        return actions.hashCode();
    }

    @NonNull
    @Override
    public JsonValue toJsonValue()
    {
        // The group serializes as its actions map, with no enclosing object.
        return actions.toJsonValue();
    }

    /**
     * A builder for {@link ActionGroup}.
     */
    public static class Builder
    {
        /**
         * A later put with the same action name replaces the earlier value, whichever typed method
         * is used.
         */
        public Map<String, JsonConvertible> actionValues = new HashMap<>();

        /**
         * The constructor is private, so builders come only from ActionGroup.builder().
         */
        private Builder() {}

        /**
         * Sets the action's value.
         *
         * @param action Name of the action.
         * @param actionValue The action value.
         * @return A builder.
         */
        @NonNull
        public Builder putDouble(@NonNull String action, double actionValue)
        {
            // Each typed put wraps its value into a JsonValue, so every entry is stored as a
            // JsonConvertible.
            this.actionValues.put(action, JsonValue.wrap(actionValue));
            return this;
        }

        /**
         * Sets the action's value.
         *
         * @param action Name of the action.
         * @param actionValue The action value.
         * @return A builder.
         */
        @NonNull
        public Builder putLong(@NonNull String action, long actionValue)
        {
            this.actionValues.put(action, JsonValue.wrap(actionValue));
            return this;
        }

        /**
         * Sets the action's value.
         *
         * @param action The name of the action.
         * @param actionValue The action's value.
         * @return A builder.
         */
        @NonNull
        public Builder put(@NonNull String action, @NonNull JsonConvertible actionValue)
        {
            this.actionValues.put(action, actionValue);
            return this;
        }

        /**
         * Sets the action's value.
         *
         * @param action The name of the action.
         * @param actionValue The action's value.
         * @return A builder.
         */
        @NonNull
        public Builder putString(@NonNull String action, @NonNull String actionValue)
        {
            this.actionValues.put(action, JsonValue.wrap(actionValue));
            return this;
        }

        /**
         * Sets the action's value.
         *
         * @param action The name of the action.
         * @param actionValue The action's value.
         * @return A builder.
         */
        @NonNull
        public Builder putBoolean(@NonNull String action, boolean actionValue)
        {
            this.actionValues.put(action, JsonValue.wrap(actionValue));
            return this;
        }

        /**
         * Builds the {@link ActionGroup}.
         *
         * @return The action group.
         */
        @NonNull
        public ActionGroup build()
        {
            // The group is built from all entries added up to this call.
            return new ActionGroup(JsonValue.wrapOpt(actionValues).A());
        }
    }
}
