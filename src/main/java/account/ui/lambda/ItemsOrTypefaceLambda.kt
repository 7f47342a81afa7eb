/*
 * Serves two unrelated callbacks, selected by type. Type 0 renders one transaction row of a paged
 * list for a FlowHolder and looks at the previous item to decide whether the row needs a header.
 * Any other type resolves a typeface for a ParagraphTypefaces from family, weight, style and
 * synthesis, and tracks results that are not already final.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package account.ui.lambda

import android.graphics.Typeface
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exd.ui2.TransactionItem
import app.flow8.FlowHolder
import app.model2.Transaction
import androidx.compose.runtime.Composer
import font.FontFamilies
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.TypefaceHolder
import font.TypefaceLoaderImpl
import list.ItemScope
import paging.PagedItems
import paragraph.ParagraphTypefaces
import paragraph.TypefaceTracker
import util.Action

class ItemsOrTypefaceLambda(val type: Int, val target: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (type) {
            0 -> {
                val holder = target as FlowHolder
                val itemsState = holder.itemsState
                // Receiver of the items block; must not be null
                p1 as ItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var flags = p4 as Int
                // When the 0x30 bits are unset, the index change state is folded in as 32 if the
                // composer reports the index changed, otherwise 16; for example, flags 0 becomes
                // 32 or 16.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // Skips only when the 0x91 bits equal exactly 144, so flags 144 skips while flags
                // 32 or 145 run.
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    // For index 0, previousIndex is -1, so the range check yields null and the
                    // first row always gets a header.
                    val previousIndex = index - 1
                    val previous: Transaction? =
                        if (previousIndex >= 0 && previousIndex < (itemsState.value as PagedItems).itemCount()) {
                            (itemsState.value as PagedItems).get(previousIndex) as Transaction?
                        } else {
                            null
                        }
                    // Access is reported for every executed index, even when the item there is
                    // null and the row returns early without drawing.
                    holder.loader.notifyAccess(index)
                    val current = (itemsState.value as PagedItems).get(index) as Transaction?
                        ?: return Unit
                    // A header is shown when the item starts a new group
                    val showHeader = previous == null || !Action.isSameDay(previous.date, current.date)
                    TransactionItem(current, Modifier.padding(horizontal = 16.dp), showHeader, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val paragraph = target as ParagraphTypefaces
                val family = p1 as FontFamilies?
                val weight = p2 as FontWeight
                val style = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                val resolved = (paragraph.fontResolver as TypefaceLoaderImpl)
                    .resolve(family, weight, style.value, synthesis.value)
                val typeface: Typeface
                // A TypefaceHolder already carries its value, while any other result is wrapped in
                // a tracker that chains onto the paragraph's previous resolvedTypefaces and
                // replaces that field.
                if (resolved !is TypefaceHolder) {
                    // Track typefaces that may still change after loading
                    val tracker = TypefaceTracker(resolved, paragraph.resolvedTypefaces)
                    paragraph.resolvedTypefaces = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                return typeface
            }
        }
    }
}
