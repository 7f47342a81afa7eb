/*
 * Event named "deposit_continue_clicked" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class DepositContinueClickedEvent protected constructor() : Event("deposit_continue_clicked")
