/*
 * Supplies a new NewsDetailsFragmentFactory on each get(), built from the appComponent,
 * parentComponent and self fields of one TerminalComponent. Variant 0 gives 1, variant 1 gives 2,
 * and any other value gives 0.
 */
package app.di8;

import javax.inject.Provider;

public final class WidgetProvider implements Provider {
    public final int variant;
    public final TerminalComponent sourceHolder;

    public WidgetProvider(TerminalComponent terminalComponent, int variant) {
        this.variant = variant;
        this.sourceHolder = terminalComponent;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                TerminalComponent sourceHolder = this.sourceHolder;
                return new NewsDetailsFragmentFactory(sourceHolder.appComponent, sourceHolder.parentComponent, sourceHolder.self, 1);
            }
            case 1: {
                TerminalComponent sourceHolder = this.sourceHolder;
                return new NewsDetailsFragmentFactory(sourceHolder.appComponent, sourceHolder.parentComponent, sourceHolder.self, 2);
            }
            // Catches every value other than 0 and 1, so variant 2 also yields 0.
            default: {
                TerminalComponent sourceHolder = this.sourceHolder;
                return new NewsDetailsFragmentFactory(sourceHolder.appComponent, sourceHolder.parentComponent, sourceHolder.self, 0);
            }
        }
    }
}
