// Stand-in for Urban Airship's JSON lists (com.urbanairship.json), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of JSON values. */
public class JsonList implements Iterable<JsonValue> {

    private final List<JsonValue> list;

    public JsonList(List<JsonValue> list) {
        this.list = new ArrayList<>(list);
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return list.iterator();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
