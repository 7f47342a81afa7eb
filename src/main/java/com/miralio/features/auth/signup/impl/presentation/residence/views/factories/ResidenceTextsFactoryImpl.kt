/*
 * Assembles the residence screen's bottom text as one styled CharSequence from up to four blocks
 * separated by blank lines: a regulated-by line, a per-country disclaimer, the agreement text with
 * document links, and a closing note in the extended case. Strings come from resources through the
 * injected fragment's context, and each link is the injected documentUrl with a document path
 * appended by plain string concatenation.
 */
package com.miralio.features.auth.signup.impl.presentation.residence.views.factories

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.core.utils.fromHtml
import com.miralio.features.auth.signup.impl.R
import com.miralio.features.auth.signup.impl.presentation.di.DocumentUrl
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment
import javax.inject.Inject

/**
 * Holds the fragment rather than a Context, so getBottomText must run while the fragment is
 * attached.
 */
class ResidenceTextsFactoryImpl @Inject constructor(
    @DocumentUrl private val documentUrl: String,
    private val fragment: ResidenceFragment
) : ResidenceTextsFactory {

    /**
     * Disclaimer resources keyed by lowercase country code; a country not listed here gets no
     * disclaimer block.
     */
    private val disclaimersByCountry = mapOf(
        "br" to R.string.sign_up_residence_disclaimer_br,
        "jp" to R.string.sign_up_residence_disclaimer_jp
    )

    /**
     * Read again on every access; requireContext throws IllegalStateException when the fragment is
     * detached.
     */
    private val context: Context get() = fragment.requireContext()

    /**
     * Both links are required for the extended agreement; a document with only one of them gets
     * the common text.
     */
    private fun hasExtendedLinks(document: LegalDocument): Boolean {
        return document.riskLink != null && document.keyFactsLink != null
    }

    /**
     * Each block is preceded by a guard that adds \n\n only when text already exists, so there is
     * never a leading blank line. For example, code "BR" with regulatedBy set and both extra links
     * gives: regulated line, blank line, br disclaimer, blank line, extended agreement, blank
     * line, note. A country with neither and no extra links gives only the common agreement.
     */
    override fun getBottomText(country: Country, document: LegalDocument): CharSequence {
        val builder = SpannableStringBuilder()
        if (country.regulatedBy != null) {
            if (builder.isNotEmpty()) builder.append("\n\n")
            builder.append(context.getString(R.string.sign_up_residence_regulated_by, country.regulatedBy))
        }

        // Lowercasing lets both "BR" and "br" match the map.
        disclaimersByCountry[country.code.lowercase()]?.let { disclaimerTextRes ->
            if (builder.isNotEmpty()) builder.append("\n\n")
            builder.append(context.getString(disclaimerTextRes))
        }

        if (hasExtendedLinks(document)) {
            if (builder.isNotEmpty()) builder.append("\n\n")
            // Argument order must match each format string's placeholders: the extended text takes
            // the privacy link fourth, while the common text takes it first.
            builder.append(
                context.getString(
                    R.string.sign_up_residence_agreement_extended,
                    documentUrl + document.traderLink,
                    documentUrl + document.generalTermsLink,
                    documentUrl + document.partnerLink,
                    documentUrl + document.privacyLink,
                    documentUrl + document.riskLink,
                    documentUrl + document.keyFactsLink
                ).fromHtml()
            )
            if (builder.isNotEmpty()) builder.append("\n\n")
            builder.append(context.getString(R.string.sign_up_residence_agreement_note))
        } else {
            if (builder.isNotEmpty()) builder.append("\n\n")
            builder.append(
                context.getString(
                    R.string.sign_up_residence_agreement_common,
                    documentUrl + document.privacyLink,
                    documentUrl + document.traderLink,
                    documentUrl + document.generalTermsLink,
                    documentUrl + document.partnerLink
                ).fromHtml()
            )
        }

        // Copies the text and spans into an immutable SpannedString, so callers cannot change the
        // builder's content.
        return SpannedString(builder)
    }
}
