// Stand-in for the Salesforce Marketing Cloud SDK's log levels.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

enum class LogLevel {
    DEBUG,
}
