package app.core2;

public final class CategoryB9 extends Category {

    public static final CategoryB9 INSTANCE = new CategoryB9();
}
