/*
 * Event "exterminal_closed" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class MiralioTerminalClosedEvent protected constructor() :
    Event("exterminal_closed")
