// Stand-in for the Salesforce Marketing Cloud SDK's module settings: the push module's settings (not kept: there is no server here).
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.MarketingCloudConfig

class SFMCSdkModuleConfig private constructor() {

    class Builder {

        fun setPushModuleConfig(config: MarketingCloudConfig): Builder = this

        fun build(): SFMCSdkModuleConfig = SFMCSdkModuleConfig()
    }
}
