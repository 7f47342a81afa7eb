/*
 * Builds two static int tables at class initialization, one for each enum, each sized to that
 * enum's number of constants. The first four slots of each table get the values 1 to 4 in order,
 * and any later slots stay 0. Each store sits in its own try block. A NoSuchFieldError raised
 * while the enum constant is resolved then skips only that slot, leaving it 0, instead of failing
 * class initialization.
 */
package app.enums;

import account.AccountType;
import profile.ProfileType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$account$AccountType;
    public static final int[] $SwitchMap$profile$ProfileType;

    static {
        int[] ordinals = new int[AccountType.values().length];
        try {
            AccountType type = AccountType.User;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccountType type = AccountType.User;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccountType type = AccountType.User;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccountType type = AccountType.User;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$account$AccountType = ordinals;
        // Same pattern as above for the second enum: index 2, for example, ends up holding 3.
        int[] ordinals2 = new int[ProfileType.values().length];
        try {
            ProfileType type = ProfileType.User;
            ordinals2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileType type = ProfileType.User;
            ordinals2[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileType type = ProfileType.User;
            ordinals2[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileType type = ProfileType.User;
            ordinals2[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$profile$ProfileType = ordinals2;
    }
}
