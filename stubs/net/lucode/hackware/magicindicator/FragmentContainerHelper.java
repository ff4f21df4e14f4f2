// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator): the
// position of a title, extrapolated past either end of the list.
package net.lucode.hackware.magicindicator;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public final class FragmentContainerHelper {
    private FragmentContainerHelper() {}

    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) return list.get(index);
        PositionData edge = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int steps = index < 0 ? index : index - list.size() + 1;
        int w = edge.width();
        PositionData p = new PositionData();
        p.mLeft = edge.mLeft + steps * w;
        p.mRight = edge.mRight + steps * w;
        p.mTop = edge.mTop;
        p.mBottom = edge.mBottom;
        p.mContentLeft = edge.mContentLeft + steps * w;
        p.mContentRight = edge.mContentRight + steps * w;
        p.mContentTop = edge.mContentTop;
        p.mContentBottom = edge.mContentBottom;
        return p;
    }
}
