/*
 * Declares the contract for turning a report type string into display text.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report.title

import com.miralio.core.utils.Text

internal interface ReportTitleFactory {
    fun create(
        type: String
    ): Text
}
