/*
 * Groups fixed lists of integer attribute ids by widget kind (toolbar, chip, card, button, text,
 * input and others) as public int arrays on an abstract class that is only read statically.
 */
package app.res;

public abstract class StyleAttrs {
    /**
     * Every array here lists its ids in ascending order, and ids may repeat across arrays but
     * never within one; keep both rules when adding an id.
     */
    public static final int[] toolbarAttrs = {
            2130968626, 2130968836, 2130969282, 2130969672, 2130969997, 2130970120, 2130970292
    };
    public static final int[] chipAttrs = {
            2130970407, 2130970408, 2130970409, 2130970410
    };
    public static final int[] cardAttrs = {
            2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353
    };
    public static final int[] dividerAttrs = {
            16842981, 2130970355
    };
    public static final int[] buttonAttrs = {
            2130970357, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363,
            2130970364, 2130970365, 2130970366, 2130970367, 2130970368
    };
    public static final int[] searchAttrs = {
            2130970371, 2130970372, 2130970373
    };
    public static final int[] tabAttrs = {
            2130969501, 2130969508, 2130969688, 2130970374, 2130970375
    };
    /**
     * pagerAttrs, sliderAttrs and badgeAttrs each hold a single id.
     */
    public static final int[] pagerAttrs = {
            2130970376
    };
    public static final int[] switchAttrs = {
            2130970381, 2130970382, 2130970383
    };
    public static final int[] sliderAttrs = {
            2130970398
    };
    public static final int[] badgeAttrs = {
            2130970400
    };
    /**
     * Shares 2130969508 and 2130969688 with tabAttrs, and 16843087 with inputAttrs.
     */
    public static final int[] textAttrs = {
            16842804, 16842904, 16843087, 16843091, 2130969343, 2130969504, 2130969505,
            2130969508, 2130969570, 2130969688, 2130969689, 2130970099, 2130970405, 2130970406
    };
    public static final int[] inputAttrs = {
            16843087, 16843088, 16843104, 16843296, 2130970354, 2130970370, 2130970377,
            2130970378, 2130970379, 2130970380, 2130970391, 2130970401, 2130970402, 2130970403, 2130970404
    };
    public static final int[] progressAttrs = {
            2130970411, 2130970412, 2130970413
    };
}
