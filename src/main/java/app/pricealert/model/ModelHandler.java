package app.pricealert.model;

/**
 * A named entry that exposes the PriceAlert it stands for.
 */
public abstract class ModelHandler {
    public abstract PriceAlert getOption();

    public abstract String getName();
}
