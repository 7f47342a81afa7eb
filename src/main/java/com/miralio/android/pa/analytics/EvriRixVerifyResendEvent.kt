/*
 * Event "change_leverage_verify_resend_clicked" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class EvriRixVerifyResendEvent protected constructor() :
    Event("change_leverage_verify_resend_clicked")
