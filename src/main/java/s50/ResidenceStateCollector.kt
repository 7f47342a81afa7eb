/*
 * Renders one residence-screen flow into ResidenceFragment's binding, chosen by the constructor's
 * kind. Each emit casts the value to the type that kind expects: country, partner code, document
 * state, Jordan agreement action, continue state, regulator term, or calendar load event. It then
 * shows, hides or fills the matching views. Legal paragraphs are built in a SpannableStringBuilder
 * from the host's textsFactory strings and URLs. They are set on a view, and bindPdfLinks is
 * called only after that view's text is set. Unexpected subtypes throw
 * NoWhenBranchMatchedException.
 */
package s50

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import account5.Country
import app.display.Action
import app.display.ContinueState
import app.display.DocumentState
import app.display.HiddenDocumentState
import app.display.HiddenJordanAgreement
import app.display.HiddenRegulatorTerm
import app.display.RegulatorTermState
import app.display.ShownCountry
import app.display.ShownCountryDocument
import app.display.ShownErrorState
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import app.text.StringUtils
import app.theme5.HtmlUtils
import app.theme5.ThemeUtils
import com.miralio.android.pa.R
import com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment
import java.util.Locale
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible

/**
 * kind is fixed per instance, so each collector serves one flow for its whole life.
 */
class ResidenceStateCollector(private val fragment: ResidenceFragment, private val kind: Int) {
  public suspend fun emit(value: Any?) {
    val host = fragment
    when (kind) {
      0 -> {
        // The cast allows null. Null means no country, which shows the tinted world icon and the
        // placeholder label.
        val it = value as Country?
        if (it != null) {
          val imageLoader = host.imageLoader
          val countryFlag = host.binding.countryFlag
          val url = it.flag
          imageLoader.loadImageNoAnimation(countryFlag, url)
          // This clears the tint the null branch may have set on the same view. Without it, a flag
          // loaded after a null emission would stay tinted.
          host.binding.countryFlag.setImageTintList(null)
          host.binding.countryLabel.setText(it.name)
        } else {
          host.binding.countryFlag.setImageResource(R.drawable.uikit_icon_world)
          val countryFlag = host.binding.countryFlag
          val colorStateList = ColorStateList.valueOf(
            ThemeUtils.resolveViewThemeColor(
              countryFlag,
              R.attr.color_neutral_branded_content,
              Color.MAGENTA
              )
            )
          countryFlag.setImageTintList(colorStateList)
          host.binding.countryLabel.setText(R.string.sign_up_residence_country_placeholder)
        }
        return
      }
      1 -> {
        // When the code is null, the optional-hint string takes its place. Either way the text is
        // formatted into the button string, so "ABC" fills the same slot as the hint.
        val partnerCode = value as String?
        val partnerCodeButton = host.binding.partnerCodeButton
        val codeText: String
        if (partnerCode != null) {
          codeText = partnerCode
        } else {
          codeText = host.getString(R.string.sign_up_residence_partner_code_button_optional)
        }

        partnerCodeButton.setText(host.getString(R.string.sign_up_residence_partner_code_button, codeText))
        return
      }
      2 -> {
        // Only HiddenDocumentState and ShownCountryDocument are handled. Any other DocumentState
        // throws.
        val it = value as DocumentState
        if (it is HiddenDocumentState) {
          val bottomText = host.binding.bottomText
          bottomText.gone()
        } else {
          if (it !is ShownCountryDocument) {
            throw NoWhenBranchMatchedException()
          }

          val text = host.binding.bottomText
          val helper = host.textsFactory
          val shownDocument = it
          val country = shownDocument.country
          val document = shownDocument.document
          val termsSecondaryUrl = document.miralioUrl
          val urlPrivacy = document.privacyLink
          val urlPartner = document.partnerLink
          val urlGeneralTerms = document.generalTermsLink
          val urlTrader = document.traderLink
          val urlKeyFacts = document.keyFactsLink
          val urlRisk = document.riskLink
          // The document's own base URL wins. The config's secondaryUrl is used only when that is
          // null, and the chosen base prefixes every buildUrl call below.
          val secondaryUrl = termsSecondaryUrl ?: helper.config.secondaryUrl

          val builder = SpannableStringBuilder()
          // Paragraphs are joined by a blank line. The separator is added only when text already
          // exists, so the result never starts with one.
          if (country.regulatedBy != null) {
            if (builder.length > 0) {
              builder.append("\n\n")
            }

            val regulatedText = helper.getRegulatedByText(country)
            builder.append(regulatedText)
          }

          // Locale.ROOT keeps the lookup key the same in any device locale, for example "GB"
          // becomes "gb". A missing key skips this paragraph.
          val resId = country.code.lowercase(Locale.ROOT)
          val position = helper.translationKeysByCountries[resId]
          if (position != null) {
            val arg: Int = position
            if (builder.length > 0) {
              builder.append("\n\n")
            }

            val text = helper.context.getString(arg)
            builder.append(text)
          }

          // The extended text with six links plus a note is used only when both risk and key-facts
          // links exist. Otherwise the common text with four links and no note is used. The two
          // strings take their URLs in different orders.
          if (urlRisk != null && urlKeyFacts != null) {
            if (builder.length > 0) {
              builder.append("\n\n")
            }

            val text = HtmlUtils.toSpanned(
              helper.context.getString(
                R.string.sign_up_residence_agreement_extended,
                StringUtils.buildUrl(secondaryUrl, urlTrader),
                StringUtils.buildUrl(secondaryUrl, urlGeneralTerms),
                StringUtils.buildUrl(secondaryUrl, urlPartner),
                StringUtils.buildUrl(secondaryUrl, urlPrivacy),
                StringUtils.buildUrl(secondaryUrl, urlRisk),
                StringUtils.buildUrl(secondaryUrl, urlKeyFacts)
              )
            )
            builder.append(text)
            // Text was just appended, so this separator is always added before the note.
            if (builder.length > 0) {
              builder.append("\n\n")
            }

            val noteText = helper.context.getString(R.string.sign_up_residence_agreement_note)
            builder.append(noteText)
          } else {
            if (builder.length > 0) {
              builder.append("\n\n")
            }

            val commonText = HtmlUtils.toSpanned(
              helper.context.getString(
                R.string.sign_up_residence_agreement_common,
                StringUtils.buildUrl(secondaryUrl, urlPrivacy),
                StringUtils.buildUrl(secondaryUrl, urlTrader),
                StringUtils.buildUrl(secondaryUrl, urlGeneralTerms),
                StringUtils.buildUrl(secondaryUrl, urlPartner)
              )
            )
            builder.append(commonText)
          }

          text.setText(SpannedString(builder))
          // PDF links are bound only after the finished text is set on the view.
          host.bindPdfLinks(host.binding.bottomText)
          val bottomText = host.binding.bottomText
          bottomText.visible()
        }

        return
      }
      3 -> {
        // HiddenJordanAgreement hides the whole agreement container, and ShownErrorState fills its
        // label. Any other Action throws.
        val jordanState = value as Action
        if (jordanState is HiddenJordanAgreement) {
          val jordanTermAgreement = host.binding.jordanTermAgreement
          jordanTermAgreement.gone()
        } else {
          if (jordanState !is ShownErrorState) {
            throw NoWhenBranchMatchedException()
          }

          val label = host.binding.jordanTermAgreementLabel
          val helper = host.textsFactory
          val shownState = jordanState
          val document = shownState.document
          val error = shownState.isError
          val colorAttr: Int
          // isError switches the whole block between the error color and the primary text color.
          if (error) {
            colorAttr = R.attr.color_error_main
          } else {
            colorAttr = R.attr.color_text_primary
          }

          val url = document.miralioUrl
          val baseUrl = url ?: helper.config.secondaryUrl

          val builder = SpannableStringBuilder()
          val span = ForegroundColorSpan(
            ThemeUtils.themeColor(helper.context, colorAttr)
          )
          // The builder is still empty, so this start is 0 and the color span covers everything
          // appended up to the note.
          val spannableLength: Int = builder.length
          if (builder.length > 0) {
            builder.append("\n\n")
          }

          val text = HtmlUtils.toSpanned(
            helper.context.getString(
              R.string.sign_up_residence_agreement_jordan,
              StringUtils.buildUrl(baseUrl, document.traderLink),
              StringUtils.buildUrl(baseUrl, document.generalTermsLink),
              StringUtils.buildUrl(baseUrl, document.partnerLink),
              StringUtils.buildUrl(baseUrl, document.privacyLink),
              StringUtils.buildUrl(baseUrl, document.riskLink),
              StringUtils.buildUrl(baseUrl, document.keyFactsLink)
            )
          )
          builder.append(text)
          if (builder.length > 0) {
            builder.append("\n\n")
          }

          val noteText = helper.context.getString(R.string.sign_up_residence_agreement_note_jordan)
          builder.append(noteText)
          // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start, but not at its
          // end.
          builder.setSpan(span, spannableLength, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          label.setText(SpannedString(builder))
          val jordanTermAgreement = host.binding.jordanTermAgreement
          jordanTermAgreement.visible()
          val jordanTermAgreementLabel = host.binding.jordanTermAgreementLabel
          host.bindPdfLinks(jordanTermAgreementLabel)
        }

        return
      }
      4 -> {
        // Only ContinueState is accepted. This branch only ever enables the button, and never
        // disables it.
        if (value !is ContinueState) {
          throw NoWhenBranchMatchedException()
        }

        host.binding.continueButton.setEnabled(true)
        return
      }
      5 -> {
        // HiddenRegulatorTerm hides the regulator view. ShownCountry fills it with the country's
        // regulated-by text. Anything else throws.
        val regulatorState = value as RegulatorTermState
        if (regulatorState is HiddenRegulatorTerm) {
          val regulatorTerm = host.binding.jordanRegulatorTermAgreement
          regulatorTerm.gone()
        } else {
          if (regulatorState !is ShownCountry) {
            throw NoWhenBranchMatchedException()
          }

          val regulatorTerm = host.binding.jordanRegulatorTermAgreement
          val helper = host.textsFactory
          val country = regulatorState.country
          val builder = SpannableStringBuilder()
          if (builder.length > 0) {
            builder.append("\n\n")
          }

          val regulatedText = helper.getRegulatedByText(country)
          builder.append(regulatedText)
          regulatorTerm.setText(SpannedString(builder))
          val shownRegulatorTerm = host.binding.jordanRegulatorTermAgreement
          shownRegulatorTerm.visible()
        }

        return
      }
      else -> {
        // Every kind above 5 lands here. The cast is non-null, and only ErrorWithAction events are
        // shown while other load states are ignored.
        val event = value as CalendarLoadState
        if (event is ErrorWithAction) {
          host.showErrorEvent(event)
        }

        return
      }
    }
  }
}
