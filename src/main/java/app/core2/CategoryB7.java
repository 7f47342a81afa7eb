package app.core2;

public final class CategoryB7 extends Category {

    public static final CategoryB7 INSTANCE = new CategoryB7();
}
