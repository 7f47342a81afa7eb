package app.core2;

public final class CategoryA3 extends Category {

    public static final CategoryA3 INSTANCE = new CategoryA3();
}
