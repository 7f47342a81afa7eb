/*
 * Immutable pair of a stop-loss and a take-profit price, with equality, hashing and a short text
 * form all built from both doubles.
 */
package app.chart3;


public final class PriceModel {
    public final double stopLoss;
    public final double takeProfit;

    public PriceModel(double stopLoss, double takeProfit) {
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceModel)) {
            return false;
        }
        PriceModel priceModel = (PriceModel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hashCode below.
        if (Double.compare(this.stopLoss, priceModel.stopLoss) != 0) {
            return false;
        }
        return Double.compare(this.takeProfit, priceModel.takeProfit) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.stopLoss);
        long doubleToLongBits2 = Double.doubleToLongBits(this.takeProfit);
        // Each double's 64 bits are folded to 32 by xoring the high and low halves, then combined
        // as 31*first+second; for example takeProfit 0.0 adds 0 while -0.0 adds Integer.MIN_VALUE,
        // keeping them apart as equals does.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    @Override
    public final String toString() {
        // For example stopLoss 1.5 and takeProfit 2.0 print as PriceModel(sl=1.5, tp=2.0).
        return new StringBuilder("PriceModel(sl=").append(this.stopLoss).append(", tp=").append(this.takeProfit).append(")").toString();
    }
}
