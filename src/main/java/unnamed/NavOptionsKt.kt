/*
 * Builds NavOptions by running the given lambda on a new NavOptionsBuilder and then calling build.
 */
package unnamed

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/**
 * Construct a new [NavOptions]
 */
fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    return NavOptionsBuilder().apply(optionsBuilder).build()
}
