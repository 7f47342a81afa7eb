/*
 * Callback contract for page scroll state, scroll progress and page selection changes.
 */
package app.sort.comparators;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
