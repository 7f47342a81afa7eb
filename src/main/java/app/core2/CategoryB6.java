package app.core2;

public final class CategoryB6 extends Category {

    public static final CategoryB6 INSTANCE = new CategoryB6();
}
