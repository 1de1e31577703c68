/* Resource ids: names the code uses for the app's resources. */
package res;

/**
 * Each field copies an id from the app's R.color table. Several names point at the same color, so
 * editing that one resource changes every alias.
 */
public class ColorRes {
    public static final int action_bar_title = com.jalteza.tuding.teacher.R.color.action_bar_title;
    /**
     * Same id as action_bar_title above: R.color.action_bar_title under a camel-case name.
     */
    public static final int actionBarTitle = com.jalteza.tuding.teacher.R.color.action_bar_title;
    /**
     * approved and unapproved are two distinct colors, as are statusActive and statusInactive.
     */
    public static final int approved = com.jalteza.tuding.teacher.R.color.approved;
    public static final int deleteConfirm = com.jalteza.tuding.teacher.R.color.deleteConfirm;
    public static final int dialogButton = com.jalteza.tuding.teacher.R.color.dialogButton;
    public static final int shimmer_color = com.jalteza.tuding.teacher.R.color.shimmer_color;
    public static final int highlight = com.jalteza.tuding.teacher.R.color.highlight;
    public static final int monitorConfirm = com.jalteza.tuding.teacher.R.color.monitorConfirm;
    public static final int normalText = com.jalteza.tuding.teacher.R.color.normalText;
    public static final int offlinePowerText = com.jalteza.tuding.teacher.R.color.offlinePowerText;
    public static final int selectedText = com.jalteza.tuding.teacher.R.color.selectedText;
    public static final int statusActive = com.jalteza.tuding.teacher.R.color.statusActive;
    public static final int statusInactive = com.jalteza.tuding.teacher.R.color.statusInactive;
    /**
     * text_accent, text_normal and text_warning are separate from normalText; each reads its own
     * resource.
     */
    public static final int text_accent = com.jalteza.tuding.teacher.R.color.text_accent;
    public static final int text_normal = com.jalteza.tuding.teacher.R.color.text_normal;
    public static final int text_warning = com.jalteza.tuding.teacher.R.color.text_warning;
    public static final int title_text = com.jalteza.tuding.teacher.R.color.title_text;
    /**
     * titleColor is its own resource, R.color.titleColor, not the R.color.title_text that
     * title_text and titleText both hold.
     */
    public static final int titleColor = com.jalteza.tuding.teacher.R.color.titleColor;
    /**
     * Same id as title_text.
     */
    public static final int titleText = com.jalteza.tuding.teacher.R.color.title_text;
    public static final int unapproved = com.jalteza.tuding.teacher.R.color.unapproved;
}
