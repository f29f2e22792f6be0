/*
 * Turns an action name into an ActionRunRequest by applying a stored function. The no-argument
 * constructor uses ActionRunRequest.createRequest, and the other constructor accepts any function.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ActionResolver {
    public final Function<String, com.urbanairship.actions.ActionRunRequest> mFunction;

    public ActionResolver() {
        this(com.urbanairship.actions.ActionRunRequest::createRequest);
    }

    public ActionResolver(Function<String, com.urbanairship.actions.ActionRunRequest> resolver) {
        this.mFunction = resolver;
    }

    @NonNull
    public com.urbanairship.actions.ActionRunRequest resolve(@NonNull String name) {
        return this.mFunction.apply(name);
    }
}
