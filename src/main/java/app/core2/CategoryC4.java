package app.core2;

public final class CategoryC4 extends Category {

    public static final CategoryC4 INSTANCE = new CategoryC4();
}
