package app.core2;

public final class CategoryC7 extends Category {

    public static final CategoryC7 INSTANCE = new CategoryC7();
}
