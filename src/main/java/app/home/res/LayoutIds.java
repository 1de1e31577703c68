/* Resource ids: names the code uses for the app's resources. */
package app.home.res;

public class LayoutIds {
    public static final int titleBarLayout = com.jalteza.tuding.teacher.R.layout.title_bar_layout;
}
