package app.continuation

import app.compose3.BaseVerifier
import app.compose3.CheckEntry
import app.compose3.DecoderHelper
import app.compose3.ResourceStrings

/** Page loader that always yields an empty page with no key. */
public class EmptyPageLoader : BaseVerifier() {

    override fun keyFor(state: CheckEntry): Any? = null

    /**
     * Every call returns a null first argument and no items, whatever params holds.
     */
    override suspend fun load(params: DecoderHelper): Any = ResourceStrings(null, emptyList<Any>())
}
