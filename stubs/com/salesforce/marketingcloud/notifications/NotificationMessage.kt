// Stand-in for the Salesforce Marketing Cloud SDK's notification message: the data of one marketing push.
package com.salesforce.marketingcloud.notifications

class NotificationMessage(val payload: Map<String, String?>)
