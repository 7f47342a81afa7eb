package accounts.warning;

import com.miralio.features.accountlist.impl.presentation.warning.view.MaxRealAccountsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaxAccountsCallback implements Function0 {
    public final int kind;
    public final MaxRealAccountsBottomSheet sheet;

    public MaxAccountsCallback(MaxRealAccountsBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Both kinds only close the sheet. Unit is returned to satisfy Function0.
        switch (kind) {
            case 0:
                sheet.close();
                return Unit.INSTANCE;
            default:
                sheet.close();
                return Unit.INSTANCE;
        }
    }
}
