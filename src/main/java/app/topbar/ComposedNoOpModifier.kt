package app.topbar

import app.functions.BuiltInAdmob
import app.layout.Modifier2
import app.layout.ModifierCompanion
import androidx.compose.runtime.Composer

/** Composed modifier factory that adds nothing to the chain. */
class ComposedNoOpModifier : BuiltInAdmob {
    /**
     * Receiver and changed are only cast. The result is always the empty modifier, emitted inside
     * an empty replaceable group.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        receiver as Modifier2
        val composer = composerArg as Composer
        (changed as Number).toInt()
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(282448956)
        composerImpl.endReplaceGroup()
        return ModifierCompanion.Empty
    }
}
