package app.core2;

public final class CategoryC1 extends Category {

    public static final CategoryC1 INSTANCE = new CategoryC1();
}
