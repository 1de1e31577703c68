/* Stand-in for MagicIndicator's IPagerTitleView: a tab title told when it is selected, deselected, entered or left. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (still this tab) to 1 (moved to the neighbour). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 (still on the neighbour) to 1 (moved to this tab). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
