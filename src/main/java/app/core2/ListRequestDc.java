package app.core2;

final public class ListRequestDc extends Category {
    public static final ListRequestDc INSTANCE = new ListRequestDc();
}
