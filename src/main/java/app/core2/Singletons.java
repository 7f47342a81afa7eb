package app.core2;

public final class Singletons extends Base {

    public static final Singletons DEFAULT = new Singletons();
    public static final Singletons ALTERNATE = new Singletons();
}
