package app.core2;

final public class StringRequestCe extends Category {
    public static final StringRequestCe INSTANCE = new StringRequestCe();
}
