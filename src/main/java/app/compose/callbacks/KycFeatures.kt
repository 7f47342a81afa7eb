/*
 * Wraps labels as bulleted description items inside a feature-list card. Content hands itself and
 * onAction to ActivityIntents.FeatureList.
 */
package app.compose.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.intents.ActivityIntents
import app.theme5.Labeled
import ui.checkable.CardData
import ui.checkable.ComposableRenderer

/**
 * Each label becomes one DalraVelDescriptionItem, in argument order; no labels gives an empty
 * list.
 */
class KycFeatures(vararg texts: Labeled) : ComposableRenderer {
    /**
     * Assigned once in init from the vararg labels and never reassigned.
     */
    val features: CardData

    init {
        val items = ArrayList<DalraVelDescriptionItem>(texts.size)
        for (text in texts) {
            items.add(DalraVelDescriptionItem(text))
        }
        features = CardData(items)
    }

    @Composable
    override fun Content(onAction: (Any?) -> Unit, modifier: Modifier) {
        ActivityIntents.FeatureList(this, onAction, modifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycFeatures) return false
        return features == other.features
    }

    /**
     * Hashes the item list held by features rather than the CardData object, while equals compares
     * the CardData objects.
     */
    override fun hashCode(): Int {
        val arr = features.items
        return arr.hashCode()
    }

    override fun toString(): String {
        return "KycFeatures(features=${features})"
    }
}
