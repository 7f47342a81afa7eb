// Stand-in for the Salesforce Marketing Cloud SDK's log listener, with the one that writes to Android's log.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

import android.util.Log

fun interface LogListener {

    fun out(level: LogLevel, tag: String, message: String, throwable: Throwable?)

    class AndroidLogger : LogListener {
        override fun out(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
            val priority = when (level) {
                LogLevel.DEBUG -> Log.DEBUG
                LogLevel.WARN -> Log.WARN
                LogLevel.ERROR -> Log.ERROR
            }
            Log.println(priority, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
        }
    }
}
