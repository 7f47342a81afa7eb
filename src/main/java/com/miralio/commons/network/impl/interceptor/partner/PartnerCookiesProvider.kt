/*
 * Supplies a partner cookie string, or null, which the signup interceptor adds to requests.
 */
package com.miralio.commons.network.impl.interceptor.partner

interface PartnerCookiesProvider {
    fun get(): String?
}
