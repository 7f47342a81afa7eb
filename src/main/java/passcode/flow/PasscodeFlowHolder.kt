/*
 * Holds the result owner, router holder and passcode navigator, plus a lazy router that
 * DispatchingFunction0 with tag 5 computes over this holder on first access.
 */
package passcode.flow

import account.card.DispatchingFunction0
import app.passcode.PasscodeNavigator
import result.ResultKey
import app.factory.RouterHolder

public class PasscodeFlowHolder(
        public val owner: ResultKey?,
        public val routerProvider: RouterHolder,
        public val passcodeNavigator: PasscodeNavigator
) {
    public val lazyRouter = lazy(DispatchingFunction0(5, this))
}
