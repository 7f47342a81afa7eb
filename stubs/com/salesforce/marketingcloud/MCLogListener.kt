// Stand-in for the Salesforce Marketing Cloud SDK's log listener, with the one that writes to Android's log (the stand-in logs nothing).
package com.salesforce.marketingcloud

interface MCLogListener {

    class AndroidLogListener : MCLogListener
}
