/*
 * Immutable value holding seven on/off switches for news, calendar, signals, finance, trading,
 * push and price alerts. The static copy method builds a new instance that replaces four of them
 * and carries the rest over. equals, hashCode and toString cover all seven fields, so instances
 * compare by content and work as map keys.
 */
package analytics2;

public final class Filters {
    public final boolean news;
    public final boolean calendar;
    public final boolean signals;
    public final boolean finance;
    public final boolean trading;
    public final boolean pushEnabled;
    public final boolean priceAlerts;

    public Filters(boolean news, boolean calendar, boolean signals, boolean finance, boolean trading, boolean pushEnabled, boolean priceAlerts) {
        this.news = news;
        this.calendar = calendar;
        this.signals = signals;
        this.finance = finance;
        this.trading = trading;
        this.pushEnabled = pushEnabled;
        this.priceAlerts = priceAlerts;
    }

    // Keeps the finance, trading and push flags of the given filters
    public static Filters copy(Filters filters, boolean news, boolean calendar, boolean signals, boolean priceAlerts) {
        // The given filters must be non-null, since its fields are read directly; news, calendar,
        // signals and priceAlerts come only from the arguments.
        boolean finance = filters.finance;
        boolean trading = filters.trading;
        boolean pushEnabled = filters.pushEnabled;
        return new Filters(news, calendar, signals, finance, trading, pushEnabled, priceAlerts);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check admits only exact Filters instances.
        if (!(obj instanceof Filters)) {
            return false;
        }
        Filters filters = (Filters) obj;
        return this.news == filters.news
                && this.calendar == filters.calendar
                && this.signals == filters.signals
                && this.finance == filters.finance
                && this.trading == filters.trading
                && this.pushEnabled == filters.pushEnabled
                && this.priceAlerts == filters.priceAlerts;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode values, 1231 for true and 1237 for false, combined in field
        // order with multiplier 31, so hashing agrees with equals field for field.
        return ((((((this.news ? 1231 : 1237) * 31 + (this.calendar ? 1231 : 1237)) * 31 + (this.signals ? 1231 : 1237)) * 31 + (this.finance ? 1231 : 1237)) * 31 + (this.trading ? 1231 : 1237)) * 31 + (this.pushEnabled ? 1231 : 1237)) * 31 + (this.priceAlerts ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: each gets an Enabled suffix, and priceAlerts
        // prints as priceEnabled.
        return "Filters(newsEnabled=" + this.news + ", calendarEnabled=" + this.calendar + ", signalsEnabled=" + this.signals + ", financeEnabled=" + this.finance + ", tradingEnabled=" + this.trading + ", pushEnabled=" + this.pushEnabled + ", priceEnabled=" + this.priceAlerts + ")";
    }
}
