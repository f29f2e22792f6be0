package unnamed

/** Marks a shop page that takes the shop's data; the screens in the build call none of its members. */
interface ShopDataListener
