package app.signing

import com.google.gson.reflect.TypeToken

/**
 * Type token for a list of [ResourceItem].
 */
internal class ResourceItemListToken : TypeToken<List<ResourceItem>>()
