package app.core2;

public final class CategoryE1 extends Category {

    public static final CategoryE1 INSTANCE = new CategoryE1();
}
