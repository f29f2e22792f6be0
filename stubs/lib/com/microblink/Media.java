// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The frame files a scan kept (none unless its FrameCharacteristics store frames). */
public final class Media implements Parcelable {
    private final List<File> items;

    Media(List<File> items) {
        this.items = items;
    }

    public List<File> items() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        List<String> paths = new ArrayList<>();
        for (File item : items) {
            paths.add(item.getPath());
        }
        out.writeStringList(paths);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            List<File> items = new ArrayList<>();
            for (String path : in.createStringArrayList()) {
                items.add(new File(path));
            }
            return new Media(items);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
