package app.navigation3

import com.miralio.navigation.api.NavigationProvider

/**
 * Holds only the NavigationProvider, exposed under the name navigationProvider.
 */
class NavigationHolder(
    val navigationProvider: NavigationProvider
)
