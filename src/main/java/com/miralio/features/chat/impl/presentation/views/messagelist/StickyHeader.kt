package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import com.miralio.features.chat.impl.presentation.models.messagelist.DateChip

// Equality, hashing and string form use the current state values, not the State holders.
@Stable
class StickyHeader(
    private val useEnterTransitionState: State<Boolean>,
    private val isVisibleState: State<Boolean>,
    private val chipState: State<DateChip?>,
    private val offsetState: State<Float>
) {

    /**
     * Each getter reads its State on every access, so reads during composition or layout are
     * tracked.
     */
    val useEnterTransition: Boolean
        get() = useEnterTransitionState.value

    val isVisible: Boolean
        get() = isVisibleState.value

    val chip: DateChip?
        get() = chipState.value

    val offset: Float
        get() = offsetState.value

    /**
     * Compares the values at call time, so two headers equal now may differ later. A header used
     * as a hash key can become unfindable once a State changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StickyHeader

        if (useEnterTransition != other.useEnterTransition) return false
        if (isVisible != other.isVisible) return false
        if (chip != other.chip) return false
        return offset == other.offset
    }

    override fun hashCode(): Int {
        var result = useEnterTransition.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + (chip?.hashCode() ?: 0)
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun toString(): String {
        return "StickyHeader(useEnterTransition=$useEnterTransition, isVisible=$isVisible, chip=$chip, offset=$offset)"
    }
}
