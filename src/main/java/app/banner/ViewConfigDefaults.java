/*
 * Supplies fixed fallback values for a BannerConfig: centered gravity and zero elevation,
 * rotation, offset and index, with every method ignoring the config it is passed.
 */
package app.banner;

import android.view.Gravity;

public abstract class ViewConfigDefaults {

    public static int getGravity(BannerConfig config) {
        return Gravity.CENTER;
    }

    public static float getDefaultElevation(BannerConfig config) {
        return 0.0f;
    }

    public static float getDefaultRotation(BannerConfig config) {
        return 0.0f;
    }

    public static int getDefaultOffset(BannerConfig config) {
        return 0;
    }

    public static int getDefaultIndex(BannerConfig config) {
        return 0;
    }

}
