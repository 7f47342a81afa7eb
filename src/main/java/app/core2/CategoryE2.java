package app.core2;

public final class CategoryE2 extends Category {

    public static final CategoryE2 INSTANCE = new CategoryE2();
}
