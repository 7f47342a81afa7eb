/*
 * Produces either the result of ActivityIntents.forUrl or a web-view fragment for a Destination,
 * chosen by kind. Both branches cast frame to Url, so a Destination of another type ends in
 * ClassCastException.
 */
package app.exd.program

import android.content.Context
import account.query.ComposeUtils
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramWebViewFragment
import app.popup.model.Destination
import app.popup.model.Url
import intents.ActivityIntents
import com.miralio.navigation.api.Factory

class ExdProgramWebViewLauncher(
    val frame: Destination,
    val kind: Int
) : Factory {
    override fun create(factory: Any): Any {
        return when (this.kind) {
            0 -> {
                // Only kind 0 uses the factory argument, which must be a Context. The else branch
                // ignores it and stores the URL under the url key.
                val context = factory as Context
                val url = (frame as Url).url
                ActivityIntents.forUrl(context, url)
            }
            else -> {
                val url = (frame as Url).url
                ExdProgramWebViewFragment().apply {
                    arguments = ComposeUtils.bundleOfPairs(
                        Pair("url", url)
                    )
                }
            }
        }
    }
}
