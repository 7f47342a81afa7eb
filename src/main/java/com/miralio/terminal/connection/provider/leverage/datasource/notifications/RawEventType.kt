package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import dx1.a_2

/**
 * An instance's b is passed to parseResponse when subscribing.
 */
internal class RawEventType : a_2<Any>()
