/* Resource ids: names the code uses for the app's resources. */
package ra;

public class ColorRes {
    public static final int titleText = com.jalteza.tuding.teacher.R.color.title_text;
}
