package app.core2;

public final class CategoryB3 extends Category {

    public static final CategoryB3 INSTANCE = new CategoryB3();
}
