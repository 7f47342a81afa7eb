package app.core2;

public final class CategoryB4 extends Category {

    public static final CategoryB4 INSTANCE = new CategoryB4();
}
