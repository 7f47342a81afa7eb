package util.sparse;

public final class SizePair {
    public final int columns;
    public final int rows;

    /**
     * Takes rows before columns, the reverse of the field order.
     */
    public SizePair(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
