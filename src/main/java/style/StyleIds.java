/*
 * Holds two int constants named as dialog and fullscreen theme identifiers.
 */
package style;

public abstract class StyleIds {

    public static final int themeDialog = 2131886887;

    public static final int themeFullscreen = 2131886888;
}
