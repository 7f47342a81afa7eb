/*
 * Lazily produces one of two objects for the holder, chosen by kind.
 */
package app.ui.keyboard

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionHandler
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.recyclerview.CenterLayoutManager

internal class SuggestionsFactory(private val host: ListenerHolder, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val a = host.container
                // Inflated with the container as parent for layout parameters but not attached, so
                // the caller must add the view itself.
                val view = LayoutInflater.from(a.context).inflate(R.layout.layout_keyboard_suggestions, a, false)
                val view_ = view as RecyclerView
                view_.layoutManager = CenterLayoutManager(0)
                view_
            }
            else -> {
                val e = host
                // Every kind other than 0 returns an ActionHandler bound to the holder.
                ActionHandler(5, e)
            }
        }
    }
}
