/*
 * Builds two tables, each indexed by an enum ordinal, whose entries give a case number from 1 to
 * 4; slots never written stay 0. Each entry sits in its own try, so a NoSuchFieldError from
 * reading the enum constant leaves only that entry unset.
 */
package app.switchmap3;

import app.roles.ParticipantRole;
import app.senders.SenderRole;

// Ordinal-to-case tables for switches over the two role enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$roles$ParticipantRole;
    public static final int[] $SwitchMap$app$senders$SenderRole;

    static {
        // Sized by the enum's constant count; the writes reach index 3, so each enum needs at
        // least four constants, as ArrayIndexOutOfBoundsException is not caught here.
        int[] roleMap = new int[ParticipantRole.values().length];
        try {
            ParticipantRole role = ParticipantRole.User;
            // Worked case: ordinal 2 maps to case 1, ordinal 1 to 2, ordinal 3 to 3 and ordinal 0
            // to 4.
            roleMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ParticipantRole role = ParticipantRole.User;
            roleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ParticipantRole role = ParticipantRole.User;
            roleMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ParticipantRole role = ParticipantRole.User;
            roleMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$roles$ParticipantRole = roleMap;
        // Uses the same slot-to-case layout as the role table.
        int[] senderMap = new int[SenderRole.values().length];
        try {
            SenderRole role = SenderRole.User;
            senderMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SenderRole role = SenderRole.User;
            senderMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SenderRole role = SenderRole.User;
            senderMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SenderRole role = SenderRole.User;
            senderMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$senders$SenderRole = senderMap;
    }
}
