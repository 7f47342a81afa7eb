package app.core2;

public final class CategoryA7 extends Category {

    public static final CategoryA7 INSTANCE = new CategoryA7();
}
