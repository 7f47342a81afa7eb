package app.core2;

public final class DefaultRequest extends Category {

    public static final DefaultRequest INSTANCE = new DefaultRequest();
}
