// Stand-in for Urban Airship's tag editor (com.urbanairship.channel), which no registry here
// serves: only what the app calls. See README, "Stand-ins".
package com.urbanairship.channel;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects tag changes to the channel; apply() makes them. */
public class TagEditor {

    private final AirshipChannel channel;
    private final Set<String> toAdd = new LinkedHashSet<>();
    private final Set<String> toRemove = new LinkedHashSet<>();

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor addTag(String tag) {
        toAdd.add(tag);
        return this;
    }

    public TagEditor removeTag(String tag) {
        toRemove.add(tag);
        return this;
    }

    public TagEditor addTags(Set<String> tags) {
        toAdd.addAll(tags);
        return this;
    }

    public TagEditor removeTags(Set<String> tags) {
        toRemove.addAll(tags);
        return this;
    }

    public void apply() {
        channel.applyTags(toAdd, toRemove);
    }
}
