/*
 * Answers one of three questions about a PagesContent each time it is invoked: how many items
 * pages holds, or which tier is the first whose status is Current or Next. The answer is computed
 * on every call, so it follows the content's current pages.
 */
package app.compose.lambdas2;

import app.account.events.PagesContent;
import app.account.events.TierUiModel;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import app.loyalty2.TierStatus;

public final class ListCountSelector implements Function0 {
    public final int kind;
    public final PagesContent content;

    /**
     * kind 0 counts, kind 1 finds Current, and any other kind finds Next.
     */
    public ListCountSelector(PagesContent pagesContent, int i) {
        this.kind = i;
        this.content = pagesContent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Counts pages.items and boxes the result as an Integer. The tier searches below
                // iterate pages itself.
                return Integer.valueOf(this.content.pages.items.size());
            case 1: {
                // First tier with the current status, or null
                Iterator iterator = this.content.pages.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Pages are checked in iteration order and the first match wins. An element
                    // that is not a TierUiModel throws a ClassCastException instead of being
                    // skipped.
                    if (((TierUiModel) next).status == TierStatus.Current) {
                        return (TierUiModel) next;
                    }
                }
                return null;
            }
            default: {
                // First tier with the next status, or null
                Iterator iterator = this.content.pages.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((TierUiModel) next).status == TierStatus.Next) {
                        return (TierUiModel) next;
                    }
                }
                return null;
            }
        }
    }
}
