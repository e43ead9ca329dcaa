/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves to
 * this build: only the members this app calls, written from its callers.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * The view a MagicIndicator shows; it receives the pager events the indicator is given.
 */
public interface IPagerNavigator {

    /** Called when the navigator has been added to a MagicIndicator; builds its content. */
    void onAttachToMagicIndicator();

    /** Called when the MagicIndicator drops this navigator for another one. */
    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
