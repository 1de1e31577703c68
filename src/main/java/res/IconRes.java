/* Resource ids: names the code uses for the app's resources. */
package res;

/**
 * Image ids from two resource types. Most fields read R.drawable, while backIcon and ic_back read
 * R.mipmap, so a field's value depends on which table it names and not only on the resource's base
 * name.
 */
public class IconRes {
    public static final int askLeave = com.jalteza.tuding.teacher.R.drawable.ask_leave;
    /**
     * back holds the drawable named back, a different resource from the mipmap ic_back held by
     * backIcon and ic_back.
     */
    public static final int back = com.jalteza.tuding.teacher.R.drawable.back;
    /**
     * backIcon and ic_back hold the same R.mipmap.ic_back id.
     */
    public static final int backIcon = com.jalteza.tuding.teacher.R.mipmap.ic_back;
    /**
     * The three score backgrounds, for attendance, health and safety, are separate drawables.
     */
    public static final int bg_attendance_score = com.jalteza.tuding.teacher.R.drawable.bg_attendance_score;
    public static final int bg_health_score = com.jalteza.tuding.teacher.R.drawable.bg_health_score;
    public static final int bg_safety_score = com.jalteza.tuding.teacher.R.drawable.bg_safety_score;
    public static final int classFamily = com.jalteza.tuding.teacher.R.drawable.class_family;
    public static final int classSchedule = com.jalteza.tuding.teacher.R.drawable.class_schedule;
    public static final int classSos = com.jalteza.tuding.teacher.R.drawable.class_sos;
    /**
     * Lettered names such as comingSoonA/comingSoonB, groupA/groupB and sportsA to sportsC each
     * map one-to-one onto drawables with underscored names.
     */
    public static final int comingSoonA = com.jalteza.tuding.teacher.R.drawable.coming_soon_a;
    public static final int comingSoonB = com.jalteza.tuding.teacher.R.drawable.coming_soon_b;
    /**
     * defaultImage reads R.drawable.ic_image_default, so the field and resource names differ;
     * placeholder, by contrast, is its own drawable.
     */
    public static final int defaultImage = com.jalteza.tuding.teacher.R.drawable.ic_image_default;
    public static final int deviceMessage = com.jalteza.tuding.teacher.R.drawable.device_message;
    public static final int electronicFence = com.jalteza.tuding.teacher.R.drawable.electronic_fence;
    public static final int groupA = com.jalteza.tuding.teacher.R.drawable.group_a;
    public static final int groupB = com.jalteza.tuding.teacher.R.drawable.group_b;
    public static final int homeWork = com.jalteza.tuding.teacher.R.drawable.home_work;
    public static final int ic_back = com.jalteza.tuding.teacher.R.mipmap.ic_back;
    public static final int ic_filtrate = com.jalteza.tuding.teacher.R.drawable.ic_filtrate;
    public static final int leaveSchool = com.jalteza.tuding.teacher.R.drawable.leave_school;
    /**
     * missingAid reads R.drawable.missing_aid. Camel-case fields here map onto underscored
     * drawable names.
     */
    public static final int missingAid = com.jalteza.tuding.teacher.R.drawable.missing_aid;
    public static final int placeholder = com.jalteza.tuding.teacher.R.drawable.placeholder;
    public static final int pushCardIssue = com.jalteza.tuding.teacher.R.drawable.push_card_issue;
    public static final int schoolNotice = com.jalteza.tuding.teacher.R.drawable.school_notice;
    public static final int schoolTrip = com.jalteza.tuding.teacher.R.drawable.school_trip;
    public static final int sportsA = com.jalteza.tuding.teacher.R.drawable.sports_a;
    public static final int sportsB = com.jalteza.tuding.teacher.R.drawable.sports_b;
    public static final int sportsC = com.jalteza.tuding.teacher.R.drawable.sports_c;
    public static final int studentFile = com.jalteza.tuding.teacher.R.drawable.student_file;
    public static final int teacherGroup = com.jalteza.tuding.teacher.R.drawable.teacher_group;
}
