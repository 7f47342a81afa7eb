package app.core2;

final public class Marker {
    public static final Marker INSTANCE = new Marker();
}
