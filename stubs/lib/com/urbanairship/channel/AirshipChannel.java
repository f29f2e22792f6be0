// Stand-in for Urban Airship's channel (com.urbanairship.channel), which no registry here serves:
// only what the app calls. Its tags stay in memory. See README, "Stand-ins".
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** This device's Airship channel: the tags messages are aimed by. */
public class AirshipChannel {

    private final Set<String> tags = new LinkedHashSet<>();

    /** The channel's tags. */
    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** An editor whose changes take effect on apply(). */
    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void applyTags(Set<String> add, Set<String> remove) {
        tags.addAll(add);
        tags.removeAll(remove);
    }
}
