/*
 * Supplies one custom CymeNex availability flag that does not depend on any account.
 */
package com.miralio.account.details.domain.usecase.cymenex.available

interface CustomCymeNexAvailableProvider {
    val isAvailable: Boolean
}
