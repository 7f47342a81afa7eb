package app.core2;

final public class StringRequestA1 extends Category {
    public static final StringRequestA1 INSTANCE = new StringRequestA1();
}
