/*
 * List row for the callback section, holding description, button and title in mutable state flows
 * that a bound view can observe and other code can update. Equality and hashing read the flows'
 * current values.
 */
package app.premier.benefits

import background.list.ListItem
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow

class CallBackListUiItem : ListItem {

    val descriptionState = MutableStateFlow<PremierSectionEducationMarker>(BenefitStatus.Default)

    val buttonState = MutableStateFlow<PremierSectionSupportMarker>(requestCallback)

    val titleState = MutableStateFlow<PremierSectionEventsMarker>(AccountSender.Default)

    override val id: String = R.layout.item_call_back_premier.toString()

    override val layoutRes: Int = R.layout.item_call_back_premier

    /**
     * Compares current values, not flow identity, so two separate rows match while all three
     * states agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallBackListUiItem

        if (descriptionState.value != other.descriptionState.value) return false
        if (buttonState.value != other.buttonState.value) return false
        if (titleState.value != other.titleState.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = descriptionState.value.hashCode()
        result = 31 * result + buttonState.value.hashCode()
        result = 31 * result + titleState.value.hashCode()
        return result
    }
}
