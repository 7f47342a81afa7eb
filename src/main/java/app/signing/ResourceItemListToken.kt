package app.signing

import reflection.TypeReference

/**
 * Type token for a list of [ResourceItem].
 */
class ResourceItemListToken : TypeReference<List<ResourceItem>>()
