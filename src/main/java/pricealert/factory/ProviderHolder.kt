package pricealert.factory

import com.miralio.navigation.api.NavigationProvider

// kind 1 holds a router provider, any other kind a navigation provider
class ProviderHolder(val provider: NavigationProvider, kind: Int)
