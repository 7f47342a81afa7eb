package dalravel

import app.feature.FeatureScopeRegistry

// kind tells the router provider (1) and the navigation provider variants apart
class ProviderHolder(val provider: FeatureScopeRegistry, kind: Int)
