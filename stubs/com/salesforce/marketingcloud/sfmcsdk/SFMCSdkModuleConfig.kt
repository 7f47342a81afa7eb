// Stand-in for the Salesforce Marketing Cloud SDK's module settings: the push module's settings.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.MarketingCloudConfig

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {

    class Builder {
        private var pushModuleConfig: MarketingCloudConfig? = null

        fun setPushModuleConfig(config: MarketingCloudConfig): Builder = apply { pushModuleConfig = config }

        fun build(): SFMCSdkModuleConfig = SFMCSdkModuleConfig(pushModuleConfig)
    }
}
