/*
 * Passes one list of lots either into a QuarterTierLotsBottomSheet's arguments or to a Sink's
 * setLots, depending on which callback runs.
 */
package player

import account.query.ComposeUtils
import android.os.Bundle
import app.core.Creator
import app.events.Action
import app.ui.Sink
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet

class QuarterTierLotsFactory(val lots: List<*>) : Creator, Action<Any?> {
    override fun create(o: Any?): Any {
        // Copies lots into an ArrayList so the bundle under "LOTS_KEY" holds an ArrayList whatever
        // List type was given.
        val newArrayList: ArrayList<*> = ArrayList<Any?>(lots)
        val bundleOfPairs: Bundle = ComposeUtils.bundleOfPairs(Pair("LOTS_KEY", newArrayList))
        val bundleOfPairs2: QuarterTierLotsBottomSheet = QuarterTierLotsBottomSheet()
        bundleOfPairs2.setArguments(bundleOfPairs)
        return bundleOfPairs2
    }

    /**
     * Hands the original lots, not a copy, to the Sink.
     */
    override fun invoke(obj: Any?) {
        (obj as Sink).setLots(lots)
    }
}
