package app.leverage.tag

import com.miralio.navigation.api.NavigationProvider

// Every type variant holds the provider the same way.
class NavigationHolder(val routerProvider: NavigationProvider, type: Int)
