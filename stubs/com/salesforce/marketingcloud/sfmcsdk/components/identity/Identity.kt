// Stand-in for the Salesforce Marketing Cloud SDK's identity: keeps the profile id and attributes it is given; none is sent anywhere.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

import java.util.concurrent.ConcurrentHashMap

class Identity internal constructor() {

    @Volatile
    var profileId: String? = null
        private set

    val profileAttributes: MutableMap<String, String> = ConcurrentHashMap()

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun setProfileAttribute(key: String, value: String) {
        profileAttributes[key] = value
    }

    fun setProfileAttributes(attributes: Map<String, String>) {
        profileAttributes.putAll(attributes)
    }
}
