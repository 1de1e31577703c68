/* Resource ids: names the code uses for the app's resources. */
package db;

public class ColorRes {
    public static final int actionBarTitle = com.jalteza.tuding.teacher.R.color.action_bar_title;
    public static final int highlight = com.jalteza.tuding.teacher.R.color.highlight;
    public static final int title_color = com.jalteza.tuding.teacher.R.color.titleColor;
}
