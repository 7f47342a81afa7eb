package app.core2;

public final class CategoryB5 extends Category {

    public static final CategoryB5 INSTANCE = new CategoryB5();
}
