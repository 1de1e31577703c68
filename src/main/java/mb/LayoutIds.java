/* Resource ids: names the code uses for the app's resources. */
package mb;

public class LayoutIds {
    public static final int pickerview_custom_time = com.jalteza.tuding.teacher.R.layout.missing_warn_pickerview_choice_birthday;
}
