/*
 * Defines the two kinds of about content: a link, or a crypto rate.
 */
package com.miralio.features.exd.impl.domain.models

sealed interface ExdAboutModel {

    data class Url(val url: String) : ExdAboutModel

    data class Crypto(val rate: Double) : ExdAboutModel
}
