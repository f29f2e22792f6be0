// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a RecognizerView scans: its frames' characteristics and whether it looks for duplicates of
 * earlier receipts. Logo detection and edge detection are taken and not used (no image
 * recognition here).
 */
public final class ScanOptions implements Parcelable {
    final FrameCharacteristics frameCharacteristics;
    final boolean detectDuplicates;

    ScanOptions(FrameCharacteristics frameCharacteristics, boolean detectDuplicates) {
        this.frameCharacteristics = frameCharacteristics;
        this.detectDuplicates = detectDuplicates;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(frameCharacteristics.storeFrames ? 1 : 0);
        out.writeInt(frameCharacteristics.externalStorage ? 1 : 0);
        out.writeInt(detectDuplicates ? 1 : 0);
    }

    public static final Creator<ScanOptions> CREATOR = new Creator<ScanOptions>() {
        @Override
        public ScanOptions createFromParcel(Parcel in) {
            return new ScanOptions(new FrameCharacteristics(in.readInt() != 0, in.readInt() != 0), in.readInt() != 0);
        }

        @Override
        public ScanOptions[] newArray(int size) {
            return new ScanOptions[size];
        }
    };

    public static final class Builder {
        private FrameCharacteristics frameCharacteristics = FrameCharacteristics.newBuilder().build();
        private boolean detectDuplicates;

        public Builder frameCharacteristics(FrameCharacteristics frameCharacteristics) {
            this.frameCharacteristics = frameCharacteristics;
            return this;
        }

        public Builder edgeDetectionConfiguration(EdgeDetectionConfiguration configuration) {
            return this;
        }

        public Builder logoDetection(boolean logoDetection) {
            return this;
        }

        public Builder detectDuplicates(boolean detectDuplicates) {
            this.detectDuplicates = detectDuplicates;
            return this;
        }

        public ScanOptions build() {
            return new ScanOptions(frameCharacteristics, detectDuplicates);
        }
    }
}
