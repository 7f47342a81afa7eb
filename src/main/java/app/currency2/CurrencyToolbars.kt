/*
 * Builds the two top bars of the currency picker: a titled bar with a search button, and a search
 * bar that holds the current query.
 */
package app.currency2

import app.currency.BackClick
import app.currency.CloseClick
import app.currency.SearchClick
import app.currency.TopBarSearchTitleContentModel
import app.navigation.createBackAction
import app.text.resourceText
import app.util.ActionButtonModel
import app.util.TitleContent
import topbar.TopBarModel
import com.miralio.android.pa.R

/**
 * A single shared instance; its back action sends BackClick and its search icon sends SearchClick.
 */
val defaultToolbar = TopBarModel(
    title = TitleContent(resourceText(R.string.currencies_view_title)),
    leadingAction = createBackAction(BackClick),
    trailingActions = listOf(
        ActionButtonModel(
            iconRes = R.drawable.uikit_icon_search,
            onClick = SearchClick
        )
    )
)

/**
 * Built anew for each query; its trailing X icon sends CloseClick in place of SearchClick.
 */
fun searchToolbar(query: String) = TopBarModel(
    title = TopBarSearchTitleContentModel(
        query = query
    ),
    leadingAction = createBackAction(BackClick),
    trailingActions = listOf(
        ActionButtonModel(
            iconRes = R.drawable.uikit_icon_x,
            onClick = CloseClick
        )
    )
)
