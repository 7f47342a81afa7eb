package app.core2;

public final class CategoryA0 extends Category {

    public static final CategoryA0 INSTANCE = new CategoryA0();
}
