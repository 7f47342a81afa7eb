package dalravel

import com.miralio.navigation.api.NavigationProvider

// kind tells the router provider (1) and the navigation provider variants apart
class ProviderHolder(val provider: NavigationProvider, kind: Int)
