// Stand-in for the Salesforce Marketing Cloud SDK's log listener, with the one that writes to Android's log.
package com.salesforce.marketingcloud

import android.util.Log

fun interface MCLogListener {

    fun out(level: Int, tag: String, message: String, throwable: Throwable?)

    class AndroidLogListener : MCLogListener {
        override fun out(level: Int, tag: String, message: String, throwable: Throwable?) {
            Log.println(level, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
        }
    }
}
