package app.core2;

public final class CategoryA8 extends Category {

    public static final CategoryA8 INSTANCE = new CategoryA8();
}
