package app.core2;

final public class RequestTypeC extends Category {
    public static final RequestTypeC INSTANCE = new RequestTypeC();
}
