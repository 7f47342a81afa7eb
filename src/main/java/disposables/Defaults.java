/*
 * Holds DEFAULT_SPEC, a LocalDefinition built by ComposeHelpers.createLocal from
 * SpecHolder.DEFAULT.
 */
package disposables;

import app.sync2.ComposeHelpers;
import app.sync2.LocalDefinition;

public abstract class Defaults {
    public static final LocalDefinition DEFAULT_SPEC = ComposeHelpers.createLocal(SpecHolder.DEFAULT);
}
