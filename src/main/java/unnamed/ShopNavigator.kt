package unnamed

/** Where the top-deals module would send the shop's navigation; none of its members is called yet. */
interface ShopNavigator
