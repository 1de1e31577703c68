/*
 * Serializable holder of display settings, with public mutable fields and defaults: maxCount -1,
 * theme and animation from Constants, and every boolean true except debug. Callers may set the
 * fields directly, and the getters just return them.
 */
package app.settings;

import java.io.Serializable;

import app.constant.Constants;

public class DisplayOptions implements Serializable {

    public int maxCount = -1;
    public int theme = Constants.DEFAULT_THEME;
    public int animation = Constants.DEFAULT_ANIMATION;

    public boolean autoDismiss = true;
    public boolean showTitle = true;
    public boolean loop = true;
    public boolean cancelOnTouch = true;
    /**
     * popupEnabled has no getter and can only be read through the field itself.
     */
    public boolean popupEnabled = true;
    public boolean vibrate = true;
    public boolean sound = true;
    public boolean debug = false;

    public boolean isCancelOnTouch() {
        return cancelOnTouch;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getTheme() {
        return theme;
    }

    public int getAnimation() {
        return animation;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isSound() {
        return sound;
    }
}
