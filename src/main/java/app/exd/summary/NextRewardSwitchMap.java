/*
 * Holds a lookup table from RewardType slots to case numbers 1 to 4, used to switch over the enum.
 * The table is sized to RewardType.values(), and any slot left unassigned keeps the value 0.
 */
package app.exd.summary;

import reward.RewardType;

public abstract class NextRewardSwitchMap {
    public static final int[] $SwitchMap$reward$RewardType;

    static {
        int[] map = new int[RewardType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError skips only that slot and the
        // rest of the table is still built.
        try {
            RewardType type = RewardType.NextReward;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RewardType type = RewardType.NextReward;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RewardType type = RewardType.NextReward;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RewardType type = RewardType.NextReward;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reward$RewardType = map;
    }
}
