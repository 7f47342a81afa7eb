/*
 * Event "change_leverage_confirm_failed" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class EvriRixConfirmFailedEvent protected constructor() :
    Event("change_leverage_confirm_failed")
