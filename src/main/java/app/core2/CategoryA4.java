package app.core2;

public final class CategoryA4 extends Category {

    public static final CategoryA4 INSTANCE = new CategoryA4();
}
