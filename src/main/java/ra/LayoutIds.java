/* Resource ids: names the code uses for the app's resources. */
package ra;

/**
 * Each field copies the R.layout id named on its right; skeletonTripItem is the only one renamed,
 * pointing at skeleton_trip_item.
 */
public class LayoutIds {
    public static final int app_act_schedule_details = com.jalteza.tuding.teacher.R.layout.app_act_schedule_details;
    public static final int app_act_schedule_list = com.jalteza.tuding.teacher.R.layout.app_act_schedule_list;
    /**
     * A layout file of its own, separate from app_act_schedule_list; each is reached only through
     * its own id.
     */
    public static final int app_act_schedule_list_empty = com.jalteza.tuding.teacher.R.layout.app_act_schedule_list_empty;
    public static final int app_act_school_notice_issue = com.jalteza.tuding.teacher.R.layout.app_act_school_notice_issue;
    public static final int app_act_school_trip_list = com.jalteza.tuding.teacher.R.layout.app_act_school_trip_list;
    public static final int app_act_student_file = com.jalteza.tuding.teacher.R.layout.app_act_student_file;
    public static final int app_act_student_notice_issue = com.jalteza.tuding.teacher.R.layout.app_act_student_notice_issue;
    public static final int app_frag_ask_leave = com.jalteza.tuding.teacher.R.layout.app_frag_ask_leave;
    /**
     * An int layout id, the kind SkeletonAdapter takes as layoutRes to inflate its placeholder
     * rows.
     */
    public static final int skeletonTripItem = com.jalteza.tuding.teacher.R.layout.skeleton_trip_item;
}
