// Stand-in for the Salesforce Marketing Cloud SDK's log settings (no registry serves the SDK): the stand-in logs nothing, so they are not kept.
package com.salesforce.marketingcloud

object MarketingCloudSdk {

    @JvmStatic
    fun setLogLevel(level: Int) {
    }

    @JvmStatic
    fun setLogListener(listener: MCLogListener?) {
    }
}
