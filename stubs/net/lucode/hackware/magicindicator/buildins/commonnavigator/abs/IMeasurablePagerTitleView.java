// Stand-in for MagicIndicator's IMeasurablePagerTitleView (…commonnavigator.abs): a title that
// reports where its content (e.g. the text) lies.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
