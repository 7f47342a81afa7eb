/*
 * A Function0 whose invoke switches on kind and uses linkToActivity as a plain boolean for all
 * three kinds. Kind 0 returns the fragment's scope, and the other kinds return Unit. When kind 0
 * creates a new scope, it ties the scope's cleanup to the fragment through MultiLifecycleObserver
 * kind 0.
 */
package app.scope

import androidx.fragment.app.Fragment
import app.async.SignalEmitter
import app.balance2.BalanceVisibilityController
import app.provider.ScopeProvider
import app.qualifier.ClassQualifier
import app.reflect.AppUiUtils
import app.registry.ScopeRegistry
import app.session.SessionHolder
import app.state.StateUpdates
import gx1.AppUtils
import org.koin.core.logger.Logger

/**
 * Function with three behaviours selected by [kind]:
 * 0 resolves or creates the scope of a fragment and, if requested, links it to its activity's scope;
 * 1 writes the balance visibility state;
 * 2 signals the holder's session.
 */
class ScopeLookupFunction(val kind: Int, val target: Any, val linkToActivity: Boolean) : Function0<Any?> {

    /**
     * This constructor fixes kind 2 for a SessionHolder.
     */
    constructor(linkToActivity: Boolean, holder: SessionHolder) : this(2, holder, linkToActivity)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = target as Fragment
                val holder = AppUiUtils.getKoinApplication(owner)
                // The same describeObject id is used for the lookup and for creation, so repeated
                // invocations for one fragment return the registered scope.
                val scopeId = AppUtils.describeObject(owner)
                val registry = holder.first as ScopeRegistry
                var ctx = registry.scopes[scopeId]

                if (ctx == null) {
                    // The new scope is qualified by the fragment's runtime class, and the fragment
                    // is its source.
                    ctx = AppUiUtils.getKoinApplication(owner).createScope(AppUtils.describeObject(owner), ClassQualifier((owner as Any).javaClass.kotlin), owner)
                    ctx.closeCallbacks.add(BalanceHiddenLabelAdapter(owner))
                    owner.lifecycle.addObserver(MultiLifecycleObserver(0, ctx))
                }

                // Linking runs whether the scope was just created or already registered.
                if (linkToActivity) {
                    val parentScope = (owner.activity as? ScopeProvider)?.provideScope()
                    if (parentScope != null) {
                        ctx.attachParent(parentScope)
                    } else {
                        (ctx.diagnostics.log as Logger).warn("Fragment '$owner' can't be linked to parent activity scope. No Parent Activity Scope found.")
                    }
                }
                return ctx
            }
            1 -> {
                val vc = target as BalanceVisibilityController
                // The stored value is the negation of the flag: true writes false.
                StateUpdates.setValue(!linkToActivity, vc.hideBalanceContext.state, null)
                return Unit
            }
            else -> {
                val holder = target as SessionHolder
                // When the flag is false or the session is null, nothing is emitted.
                if (linkToActivity) {
                    val session = holder.session()
                    if (session != null) {
                        (session as SignalEmitter).tryEmit(Unit)
                    }
                }
                return Unit
            }
        }
    }
}
