/* Resource ids: names the code uses for the app's resources. */
package res;

/**
 * Another set of R.color ids. dialogButton, highlight and title_text hold the same ids as the
 * fields of those names in ColorRes.
 */
public class Colors {
    public static final int dialogButton = com.jalteza.tuding.teacher.R.color.dialogButton;
    public static final int highlight = com.jalteza.tuding.teacher.R.color.highlight;
    public static final int integralMinus = com.jalteza.tuding.teacher.R.color.integralMinus;
    public static final int integralPlus = com.jalteza.tuding.teacher.R.color.integralPlus;
    public static final int link_text = com.jalteza.tuding.teacher.R.color.link_text;
    public static final int status_bar = com.jalteza.tuding.teacher.R.color.status_bar;
    /**
     * TITLE_COLOR reads R.color.titleColor, while titleText below reads R.color.title_text; the
     * two differ.
     */
    public static final int TITLE_COLOR = com.jalteza.tuding.teacher.R.color.titleColor;
    public static final int title_text = com.jalteza.tuding.teacher.R.color.title_text;
    public static final int titleText = com.jalteza.tuding.teacher.R.color.title_text;
}
