package app.alert;

import app.instrument.RiskLimitType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$instrument$RiskLimitType;

    static {
        int[] mapping = new int[RiskLimitType.values().length];
        // Tolerates the constant being absent at runtime.
        try {
            RiskLimitType maxLeverage = RiskLimitType.MaxLeverage;
            // The constant's ordinal slot maps to switch case 1; every other slot stays 0, which matches no case.
            mapping[maxLeverage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$instrument$RiskLimitType = mapping;
    }
}
