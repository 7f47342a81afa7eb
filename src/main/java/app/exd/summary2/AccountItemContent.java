/*
 * Draws one lazy-list row. It casts the four invoke arguments and folds scope and index checks
 * into the changed bits. When the composer's O check passes, it shows the account at that index
 * with DetailsRow and the handlers' currency; otherwise it calls R().
 */
package app.exd.summary2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.model2.Account2;
import app.result.UiHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AccountItemContent implements Function4 {
    public final List items;
    public final ExdContent handlers;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer c = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // If bits 6 are clear, 4 is ORed in when g(scope) is true, else 2; bits 0x30 likewise get
        // 32 or 16 from e(index).
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) c).g(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) c).e(index) ? 32 : 16;
        }
        ComposerImpl composer = (ComposerImpl) c;
        // Example: changed 0 with g and e both false gives flags 2|16 = 18. Since 18 & 0x93 is 18,
        // not 146, O gets true.
        if (composer.O(flags & 1, (flags & 0x93) != 146)) {
            Account2 item = (Account2) this.items.get(index);
            composer.X(-725627823);
            UiHelpers.DetailsRow(item, this.handlers.currency, composer, 0);
            composer.q(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }

    public AccountItemContent(List list, ExdContent callbacks) {
        this.items = list;
        this.handlers = callbacks;
    }
}
