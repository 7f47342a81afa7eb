/*
 * Data row showing one title with optional button text.
 */
package app.premier.benefits

import androidx.annotation.StringRes
import app.theme5.Labeled
import app.theme5.ResourceText
import background.list.ListItem
import com.miralio.android.pa.R

data class SingleTitleListUiItem(
    val text: ResourceText,
    val buttonText: Labeled = Labeled.emptyValue()
) : ListItem {

    constructor(@StringRes res: Int) : this(ResourceText(res = res))

    /**
     * The id derives from the text's hash, so rows with equal text share an id.
     */
    override val id: String = text.hashCode().toString()

    override val layoutRes: Int = R.layout.item_single_title_premier
}
