// Stand-in for the Salesforce Marketing Cloud SDK's registration: the contact key is the profile id set on the SDK's identity.
package com.salesforce.marketingcloud.registration

import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity

class RegistrationManager internal constructor(private val identity: Identity) {

    val contactKey: String?
        get() = identity.profileId
}
