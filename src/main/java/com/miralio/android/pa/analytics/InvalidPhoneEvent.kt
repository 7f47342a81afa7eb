/*
 * Event "invalid_phone" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class InvalidPhoneEvent protected constructor() : Event("invalid_phone")
