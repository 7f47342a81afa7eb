package app.core2;

public final class CategoryA9 extends Category {

    public static final CategoryA9 INSTANCE = new CategoryA9();
}
