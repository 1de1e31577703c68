/* Resource ids: names the code uses for the app's resources. */
package mb;

/**
 * Each field copies an R.id, and most names differ from the id they read: iv_cancel is
 * R.id.tv_cancel, wv_hour is R.id.hour, so the layout must use the right-hand ids.
 */
public class ViewIds {
    public static final int iv_cancel = com.jalteza.tuding.teacher.R.id.tv_cancel;
    public static final int ll_time = com.jalteza.tuding.teacher.R.id.llTimeParent;
    public static final int tv_confirm = com.jalteza.tuding.teacher.R.id.tvEnter;
    public static final int tv_finish = com.jalteza.tuding.teacher.R.id.tv_finish;
    public static final int wv_hour = com.jalteza.tuding.teacher.R.id.hour;
    public static final int wv_minute = com.jalteza.tuding.teacher.R.id.min;
}
