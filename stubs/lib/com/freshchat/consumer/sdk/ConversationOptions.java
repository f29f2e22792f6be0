// Stand-in for the Freshchat SDK (no registry here serves it): what OLD calls. No chat service
// exists here: the calls are logged, the user and its properties are kept in memory, no
// conversation is ever unread, and no push message is a Freshchat one.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationOptions {
    final List<String> tags = new ArrayList<>();
    String title;

    public ConversationOptions filterByTags(Collection<String> tags, String title) {
        this.tags.addAll(tags);
        this.title = title;
        return this;
    }
}
