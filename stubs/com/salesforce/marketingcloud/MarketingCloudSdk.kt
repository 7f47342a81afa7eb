// Stand-in for the Salesforce Marketing Cloud SDK's log settings (no registry serves the SDK): keeps the level and the listener it is given.
package com.salesforce.marketingcloud

object MarketingCloudSdk {

    @Volatile
    var logLevel: Int = android.util.Log.WARN
        private set

    @Volatile
    var logListener: MCLogListener? = null
        private set

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }

    @JvmStatic
    fun setLogListener(listener: MCLogListener?) {
        logListener = listener
    }
}
