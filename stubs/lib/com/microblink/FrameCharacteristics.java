// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink;

/** Whether a scan keeps its frames as files (Media's items), and where. */
public final class FrameCharacteristics {
    final boolean storeFrames;
    final boolean externalStorage;

    FrameCharacteristics(boolean storeFrames, boolean externalStorage) {
        this.storeFrames = storeFrames;
        this.externalStorage = externalStorage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean storeFrames;
        private boolean externalStorage;

        public Builder storeFrames(boolean storeFrames) {
            this.storeFrames = storeFrames;
            return this;
        }

        public Builder externalStorage(boolean externalStorage) {
            this.externalStorage = externalStorage;
            return this;
        }

        public FrameCharacteristics build() {
            return new FrameCharacteristics(storeFrames, externalStorage);
        }
    }
}
