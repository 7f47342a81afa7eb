// Stand-in for the Salesforce Marketing Cloud SDK's identity: keeps the profile id it is given (the contact key); profile attributes are sent nowhere and not kept.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

class Identity internal constructor() {

    @Volatile
    var profileId: String? = null
        private set

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    fun setProfileAttribute(key: String, value: String) {
    }

    fun setProfileAttributes(attributes: Map<String, String>) {
    }
}
