package welteren

import com.miralio.android.pa.domain.model.Platform
import kotlinx.parcelize.Parcelize

/**
 * Picker reason that carries the currently selected account platform.
 */
@Parcelize
data class ChangingReason(
    val selected: Platform,
) : PlatformReason {

    /**
     * This prints "Changing" instead of the class name.
     */
    override fun toString(): String = "Changing(selected=$selected)"
}
