/* Resource ids: names the code uses for the app's resources. */
package res;

/**
 * back and ic_back hold the same ids as the fields of those names in IconRes: a drawable and a
 * mipmap respectively, so they are different images.
 */
public class Icons {
    public static final int back = com.jalteza.tuding.teacher.R.drawable.back;
    /**
     * The remaining fields all read R.drawable.
     */
    public static final int ic_about = com.jalteza.tuding.teacher.R.drawable.ic_about;
    public static final int ic_back = com.jalteza.tuding.teacher.R.mipmap.ic_back;
    public static final int ic_customer_service = com.jalteza.tuding.teacher.R.drawable.ic_customer_service;
    public static final int ic_integral = com.jalteza.tuding.teacher.R.drawable.ic_integral;
    public static final int ic_manual = com.jalteza.tuding.teacher.R.drawable.ic_manual;
    public static final int ic_setting = com.jalteza.tuding.teacher.R.drawable.ic_setting;
    public static final int ic_system_notice = com.jalteza.tuding.teacher.R.drawable.ic_system_notice;
}
