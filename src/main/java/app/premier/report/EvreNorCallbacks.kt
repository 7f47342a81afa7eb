/*
 * Finds the pages block, one of its per-status tier models and the callback block inside a flat
 * list of UI items, then hands new titles, descriptions, buttons and chip labels to the m call on
 * their state fields. Each setter starts with a companion lookup, so a list without exactly one
 * block of the needed kind makes it throw before any m call runs. The two callback setters differ
 * only in their string resources and in an active versus a disabled button. withoutCallbackBlock
 * works on a copy and leaves the given list unchanged.
 */
package app.premier.report

import com.miralio.android.pa.R
import com.miralio.commons.date.api.DateFormatter
import app.details.DetailsHelpers
import app.presentation.hmr.HmrPeriodHelper
import background.list.ListItem
import lots.Lot
import app.premier.benefits.ActiveCallbackButton
import app.premier.benefits.CallBackListUiItem
import app.premier.benefits.DisabledCallbackButton
import app.premier.benefits.NextQuarterTiersListUiItem
import app.premier.benefits.ShownDescription
import app.premier.benefits.ShownTitle
import app.premier.benefits.SpaceItem
import premier.description.Content
import app.model.value.Status2
import textutil.StringUtils
import app.theme5.ArgsFactory
import app.theme5.Formatters
import app.theme5.Labeled
import app.theme5.TextConstant

class EvreNorCallbacks(
    @JvmField val stringsProvider: DetailsHelpers,
    @JvmField val evreNorUiFactory: HmrPeriodHelper,
    @JvmField val dateFormatter: DateFormatter,
) {

    companion object {
        @JvmField
        val SIZE_16 = SpaceItem(16)

        /**
         * single() throws when the list holds no NextQuarterTiersListUiItem or more than one.
         */
        @JvmStatic
        fun findPagesBlock(items: List<ListItem>) =
            items.filterIsInstance<NextQuarterTiersListUiItem>().single()

        /**
         * Returns the first tier model whose status equals status; first throws
         * NoSuchElementException when none matches.
         */
        @JvmStatic
        fun findPageBlock(
            pagesBlock: NextQuarterTiersListUiItem,
            status: Status2,
        ) =
            pagesBlock.nextQuarterTierUiModels.first { it.status == status }

        /**
         * Same exactly-one rule as findPagesBlock, applied to callback blocks.
         */
        @JvmStatic
        fun findCallbackBlock(items: List<ListItem>) =
            items.filterIsInstance<CallBackListUiItem>().single()
    }

    // Drops the callback block together with the item that follows it.
    fun withoutCallbackBlock(items: List<ListItem>): List<ListItem> {
        val list = items.toMutableList()
        val index = list.indexOfFirst { it is CallBackListUiItem }
        if (index != -1) {
            // The follower is removed before filtering so that index still points at the callback
            // block; if that block is the last item, index + 1 is past the end and removeAt throws
            // IndexOutOfBoundsException.
            list.removeAt(index + 1)
            // For [A, callback, X, B], X at index 2 goes first, then filterNot drops every
            // callback item, which gives [A, B].
            return list.filterNot { it is CallBackListUiItem }
        }
        // With no callback item, the copy comes back with the same contents.
        return list
    }

    fun setRequestCallbackTexts(items: List<ListItem>) {
        val titleResId = R.string.premier_callback_title
        val descriptionResId = R.string.premier_callback_description_request
        val buttonTextResId = ActiveCallbackButton()

        // Throws here unless items hold exactly one callback block, so no state field is touched
        // on failure.
        val expected = findCallbackBlock(items)
        val titleStateFlow = expected.titleState
        titleStateFlow.m(null, ShownDescription(titleResId))

        val texts = expected.descriptionState
        texts.m(null, ShownTitle(descriptionResId))

        val buttonText = expected.buttonState
        buttonText.m(null, buttonTextResId)
    }

    fun setRequestedCallbackTexts(items: List<ListItem>) {
        val titleResId = R.string.premier_callback_title_requested
        val descriptionResId = R.string.premier_callback_description_requested
        // Unlike setRequestCallbackTexts, the button here is a DisabledCallbackButton.
        val buttonTextResId = DisabledCallbackButton()

        val expected = findCallbackBlock(items)
        val titleState = expected.titleState
        titleState.m(null, ShownDescription(titleResId))

        val textState = expected.descriptionState
        textState.m(null, ShownTitle(descriptionResId))

        val buttonTextState = expected.buttonState
        buttonTextState.m(null, buttonTextResId)
    }

    fun setLotText(items: List<ListItem>, desiredPage: Status2, lot: Lot) {
        val pagesBlock = findPagesBlock(items)
        val pageBlock = findPageBlock(pagesBlock, desiredPage)

        // Lot.DEFAULT gets a fixed label with a dash in place of a count, and every other lot goes
        // through the premier_view_lots resource with one argument.
        val text: Labeled =
            if (lot == Lot.DEFAULT) {
                TextConstant(lot.name + " \u2022 \u2014")
            } else {
                // For a lot named Gold, the argument is "Gold • " followed by lots formatted by
                // flexibleFormat.
                val arg = StringUtils.join(
                    lot.name, " \u2022 ", Formatters.flexibleFormat.format(lot.lots)
                )
                val args = ArgsFactory.createFromStrings(arrayOf(arg), R.string.premier_view_lots)
                args
            }
        pageBlock.chipStateFlow.m(null, Content(text))
    }
}
