/* Stand-in for MagicIndicator's FragmentContainerHelper: selects a tab on attached MagicIndicators when no ViewPager drives them. */
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private int lastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex == lastSelectedIndex) {
            return;
        }
        lastSelectedIndex = selectedIndex;
        // The change is applied at once with no scroll-state events; the library animates it.
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
