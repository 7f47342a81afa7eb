package app.core2;

public final class CategoryB0 extends Category {

    public static final CategoryB0 INSTANCE = new CategoryB0();
}
