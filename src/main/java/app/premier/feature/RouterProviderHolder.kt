package app.premier.feature

import com.miralio.navigation.api.NavigationProvider

/**
 * Carries the navigation provider that PremierLotsSheet resolves its navigator from.
 */
class RouterProviderHolder(val routerProvider: NavigationProvider)
