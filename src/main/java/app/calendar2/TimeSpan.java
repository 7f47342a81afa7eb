/*
 * Duration value printed as the amount followed by a unit letter.
 */
package app.calendar2;

import unnamed.AppUtils;

public final class TimeSpan extends AppUtils {
    public final int amount;
    public final int unit;

    public TimeSpan(int i, int i2) {
        this.unit = i2;
        this.amount = i;
    }

    @Override
    public final String toString() {
        // Unit 0 prints days and any other unit prints hours, so TimeSpan(3, 0) gives "3d" and
        // TimeSpan(5, 1) gives "5h".
        switch (this.unit) {
            case 0:
                return "" + this.amount + "d";
            default:
                return "" + this.amount + "h";
        }
    }
}
