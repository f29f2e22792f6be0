// Stand-in for the BlinkReceipt SDK (com.microblink), which no registry here serves: only what the
// app calls. See README, "Stand-ins".
package com.microblink.core;

/**
 * A product line the recognizer read from a receipt. This stand-in reads no text, so a scan finds
 * none; the members are the ones the app reads.
 */
public final class Product {
    private float fullPrice;
    private FloatType priceAfterCoupons, quantity, totalPrice, unitPrice;
    private StringType description, productNumber;
    private String brand, category, productName, upc, size, imageUrl;

    public float fullPrice() { return fullPrice; }
    public FloatType priceAfterCoupons() { return priceAfterCoupons; }
    public FloatType quantity() { return quantity; }
    public FloatType totalPrice() { return totalPrice; }
    public FloatType unitPrice() { return unitPrice; }
    public StringType description() { return description; }
    public StringType productNumber() { return productNumber; }
    public String brand() { return brand; }
    public String category() { return category; }
    public String productName() { return productName; }
    public String upc() { return upc; }
    public String size() { return size; }
    public String imageUrl() { return imageUrl; }
}
