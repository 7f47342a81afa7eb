/*
 * Holds a captcha token with its action name and off-Play flag.
 */
package com.miralio.pa.data.datasource.captcha

data class Captcha(val offPlay: Boolean, val action: String, val token: String)
