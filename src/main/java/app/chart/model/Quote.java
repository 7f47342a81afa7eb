/*
 * Latest price for a symbol. update sets price, symbol and time together, clears source, marks
 * ready, and leaves count unchanged.
 */
package app.chart.model;

public final class Quote {

    public Float price;

    public long time;

    public String symbol;

    public boolean ready = false;

    public String source;
    public int count;

    public void update(float v, long t, String s) {
        price  = v;
        symbol = s;
        time   = t;
        source = null;
        ready  = true;
    }
}
