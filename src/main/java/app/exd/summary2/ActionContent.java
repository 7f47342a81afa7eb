/*
 * Draws the reward accounts section from a ConfigHolder and a callback, in one of two modes fixed
 * by the constructor used. The two-argument form sets id 0; the three-argument form sets id 1 and
 * ignores its int.
 */
package app.exd.summary2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.result.UiHelpers;
import app.ui.order.ConfigHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final int $r8$classId;
    public final ConfigHolder owner;
    public final Function0 callback;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int i = this.$r8$classId;
        Composer c = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (i) {
            case 0: {
                int flags = changed;
                ComposerImpl composer = (ComposerImpl) c;
                // Example: changed 2 makes (2&3)!=2 false, while changed 3 makes it true. O then
                // chooses between drawing the section and calling R().
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    UiHelpers.RewardAccountsSection(this.owner, this.callback, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This mode skips the O check and ignores changedArg, passing the value from
                // h1.b_2.E(1) as the flags.
                int updatedFlags = h1.b_2.E(1);
                UiHelpers.RewardAccountsSection(this.owner, this.callback, c, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionContent(ConfigHolder config, Function0 callback) {
        this.$r8$classId = 0;
        this.owner = config;
        this.callback = callback;
    }

    public ActionContent(ConfigHolder config, Function0 callback, int i) {
        this.$r8$classId = 1;
        this.owner = config;
        this.callback = callback;
    }
}
