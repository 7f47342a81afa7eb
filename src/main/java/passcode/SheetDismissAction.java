/*
 * Click handler that passes one of the keyboard's ClickAction values to callback and returns Unit:
 * clickFingerprintButton when kind is 0, and clickBackspaceButton for any other kind.
 */
package passcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import passcode2.ClickAction;

public final class SheetDismissAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PasscodeKeyboard owner;

    public SheetDismissAction(Function1 callback, PasscodeKeyboard owner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The field is read at invoke time rather than at construction, so callback
                // receives whatever value the owner holds at that moment.
                ClickAction clickFingerprintButton = owner.clickFingerprintButton;
                callback.invoke(clickFingerprintButton);
                return Unit.INSTANCE;
            }
            default: {
                ClickAction clickBackspaceButton = owner.clickBackspaceButton;
                callback.invoke(clickBackspaceButton);
                return Unit.INSTANCE;
            }
        }
    }
}
