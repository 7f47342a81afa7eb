/*
 * Event "invalid_pa_password" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class InvalidPaPasswordEvent protected constructor() : Event("invalid_pa_password")
