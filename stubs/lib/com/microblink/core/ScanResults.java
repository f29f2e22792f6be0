// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A scan's receipt. Without text recognition every read field (store, date, amounts, products) is
 * absent: what stands is the receipt's id, the merchant that the merchant lookups found, and whether
 * its frames repeat an earlier receipt's (duplicate, with that receipt's id).
 */
public final class ScanResults implements Parcelable {
    private final String blinkReceiptId;
    private final List<String> duplicateBlinkReceiptIds;
    private final StringType merchantName;

    public ScanResults(String blinkReceiptId, List<String> duplicateBlinkReceiptIds, StringType merchantName) {
        this.blinkReceiptId = blinkReceiptId;
        this.duplicateBlinkReceiptIds = duplicateBlinkReceiptIds;
        this.merchantName = merchantName;
    }

    public String blinkReceiptId() { return blinkReceiptId; }
    public boolean duplicate() { return !duplicateBlinkReceiptIds.isEmpty(); }
    public List<String> duplicateBlinkReceiptIds() { return duplicateBlinkReceiptIds; }
    public boolean fraudulent() { return false; }
    public boolean foundTopEdge() { return false; }
    public boolean foundBottomEdge() { return false; }
    public float ocrConfidence() { return 0f; }
    public boolean subtotalMatches() { return false; }
    public List<Product> products() { return new ArrayList<>(); }
    public StringType cashierId() { return null; }
    public StringType merchantName() { return merchantName; }
    public StringType receiptDate() { return null; }
    public StringType receiptTime() { return null; }
    public StringType registerId() { return null; }
    public StringType storeAddress() { return null; }
    public StringType storeCity() { return null; }
    public StringType storePhone() { return null; }
    public StringType storeState() { return null; }
    public StringType storeZip() { return null; }
    public StringType transactionId() { return null; }
    public FloatType subtotal() { return null; }
    public FloatType taxes() { return null; }
    public FloatType total() { return null; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(blinkReceiptId);
        out.writeStringList(duplicateBlinkReceiptIds);
        out.writeString(merchantName == null ? null : merchantName.value());
    }

    public static final Creator<ScanResults> CREATOR = new Creator<ScanResults>() {
        @Override
        public ScanResults createFromParcel(Parcel in) {
            String blinkReceiptId = in.readString();
            List<String> duplicates = in.createStringArrayList();
            String merchantName = in.readString();
            return new ScanResults(blinkReceiptId, duplicates, merchantName == null ? null : new StringType(merchantName));
        }

        @Override
        public ScanResults[] newArray(int size) {
            return new ScanResults[size];
        }
    };
}
