/*
 * Event "screen_instrument_details" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class InstrumentDetailsScreenEvent protected constructor() :
    Event("screen_instrument_details")
