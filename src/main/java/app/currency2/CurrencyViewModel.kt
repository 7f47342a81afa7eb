/*
 * Holds the state of the currency picker screen and rebuilds the list for each search query.
 * updateQuery turns the codes into Currency2 entries, puts the selected one first, filters them by
 * name or code, and marks the selected row as checked and not clickable.
 */
package app.currency2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.buffer.capitalizeWords
import app.currency.CurrencyClickedAction
import app.currency.CurrencyModel
import app.currency.CurrencyScreenModel
import app.currency.SelectedCurrencyModel
import analytics4.EventSink
import app.lists.toCardData
import account5.Currency2
import app.text.plainText
import app.ui.content.VerticalList
import ui.icons.Icon2
import ui.checkable.CardData
import com.miralio.android.pa.R
import java.util.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import newaccount2.PickerHost

class CurrencyViewModel(
    private val selectedCurrencyCode: String,
    private val codes: List<String>,
    private val router: PickerHost<Currency2>,
    private val appAnalytics: EventSink
) : ViewModel() {

    /**
     * Starts with the default toolbar and an empty list. Only updateQuery fills the list, and its
     * copy leaves the toolbar unchanged.
     */
    val state = MutableStateFlow(
        CurrencyScreenModel(
            topBar = defaultToolbar,
            currencies = VerticalList(
                content = CardData(listOf())
            )
        )
    )


    fun updateQuery(query: String) {
        state.update {

            val selectedCurrenyItem = toCurrencyItem(selectedCurrencyCode)
            // Two stable sorts are used: first by display name, then selected-first. The selected
            // code leads and the rest stay in name order. Filtering runs last, so an empty query
            // keeps every row.
            val currencies = codes
                .map { toCurrencyItem(it) }
                .sortedBy { it.displayName }
                .sortedBy { if (it.currencyCode == selectedCurrenyItem.currencyCode) 0 else 1 }
                .filter { it.displayName.contains(query, ignoreCase = true) || it.currencyCode.contains(query, ignoreCase = true) }
                .map {

                    // The selected row gets a check icon and no click action. Its inner model has
                    // zero padding, while the wrapper takes arrangement.
                    if (it.currencyCode == selectedCurrenyItem.currencyCode) SelectedCurrencyModel(
                        content = CurrencyModel(
                            name = plainText(it.displayName),
                            code = plainText(it.currencyCode),
                            paddingValues = PaddingValues(),
                            clickAction = null
                        ),
                        rightIcon = Icon2(
                            resId = R.drawable.uikit_icon_check,
                        ),
                        paddingValues = arrangement
                    ) else CurrencyModel(
                        name = plainText(it.displayName),
                        code = plainText(it.currencyCode),
                        paddingValues = arrangement,
                        clickAction = CurrencyClickedAction(it.currencyCode)
                    )

                }

            it.copy(
                currencies = VerticalList(
                    modifier = PaddingValues(top = 16.dp),
                    content = currencies.toCardData()
                )
            )
        }
    }
    /**
     * Known names get a U+200E left-to-right mark in front. Other codes use java.util.Currency's
     * display name, which throws for codes it does not know.
     */
    fun toCurrencyItem(key: String): Currency2 {
        return Currency2(
            currencyCode = key,
            displayName = currencyNames[key]?.let { "\u200E$it" } ?: Currency.getInstance(key).displayName.capitalizeWords()
        )
    }

    /**
     * Property initializers run during construction, so this map is ready before updateQuery can
     * be called.
     */
    private val currencyNames = listOf(
        Currency2.AUC,
        Currency2.CAC,
        Currency2.CHC,
        Currency2.EUC,
        Currency2.GBC,
        Currency2.USC,
        Currency2.MBT
    ).associate {
        it.currencyCode to it.displayName
    }
}
