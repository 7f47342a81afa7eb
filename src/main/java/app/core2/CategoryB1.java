package app.core2;

public final class CategoryB1 extends Category {

    public static final CategoryB1 INSTANCE = new CategoryB1();
}
