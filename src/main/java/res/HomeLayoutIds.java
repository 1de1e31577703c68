/* Resource ids: names the code uses for the app's resources. */
package res;

/**
 * R.layout ids for the home screens, dialogs, list items and their skeleton placeholders. Several
 * fields alias one layout, so the same layout can be reached under two names.
 */
public class HomeLayoutIds {
    /**
     * empty_view and layout_empty below both hold R.layout.layout_empty.
     */
    public static final int empty_view = com.jalteza.tuding.teacher.R.layout.layout_empty;
    public static final int home_act_safety_live = com.jalteza.tuding.teacher.R.layout.home_act_safety_live;
    public static final int home_act_school_notice = com.jalteza.tuding.teacher.R.layout.home_act_school_notice;
    public static final int home_act_search_student = com.jalteza.tuding.teacher.R.layout.home_act_search_student;
    public static final int home_common_list = com.jalteza.tuding.teacher.R.layout.home_common_list;
    public static final int home_dialog_attendance_student = com.jalteza.tuding.teacher.R.layout.home_dialog_attendance_student;
    public static final int home_dialog_ding_once = com.jalteza.tuding.teacher.R.layout.home_dialog_ding_once;
    public static final int home_dialog_safety_student = com.jalteza.tuding.teacher.R.layout.home_dialog_safety_student;
    /**
     * home_frag is the layout of the home fragment itself. The attendance, safety and health live
     * sections each have their own fragment layout.
     */
    public static final int home_frag = com.jalteza.tuding.teacher.R.layout.home_frag;
    public static final int home_frag_attendance_live = com.jalteza.tuding.teacher.R.layout.home_frag_attendance_live;
    /**
     * home_frag_attendance_live_skeleton is also exposed as skeletonItem at the end of the class.
     */
    public static final int home_frag_attendance_live_skeleton = com.jalteza.tuding.teacher.R.layout.home_frag_attendance_live_skeleton;
    public static final int home_frag_health_live = com.jalteza.tuding.teacher.R.layout.home_frag_health_live;
    public static final int home_frag_safety_live = com.jalteza.tuding.teacher.R.layout.home_frag_safety_live;
    public static final int home_frag_skeleton = com.jalteza.tuding.teacher.R.layout.home_frag_skeleton;
    public static final int home_frag_statistics = com.jalteza.tuding.teacher.R.layout.home_frag_statistics;
    public static final int home_item_ding_option = com.jalteza.tuding.teacher.R.layout.home_item_ding_option;
    public static final int home_item_safety_live_class = com.jalteza.tuding.teacher.R.layout.home_item_safety_live_class;
    /**
     * The attendance live item layouts come in three forms: full, full per class, and half. Each
     * is a separate resource.
     */
    public static final int home_layout_item_attendance_live_full = com.jalteza.tuding.teacher.R.layout.home_layout_item_attendance_live_full;
    public static final int home_layout_item_attendance_live_full_class = com.jalteza.tuding.teacher.R.layout.home_layout_item_attendance_live_full_class;
    public static final int home_layout_item_attendance_live_half = com.jalteza.tuding.teacher.R.layout.home_layout_item_attendance_live_half;
    public static final int item_skeleton = com.jalteza.tuding.teacher.R.layout.item_skeleton;
    public static final int layout_empty = com.jalteza.tuding.teacher.R.layout.layout_empty;
    /**
     * noticeSkeletonItem and skeleton_notice_item both hold
     * R.layout.home_layout_notice_item_skeleton, and neither name matches the resource name.
     */
    public static final int noticeSkeletonItem = com.jalteza.tuding.teacher.R.layout.home_layout_notice_item_skeleton;
    public static final int skeleton_notice_item = com.jalteza.tuding.teacher.R.layout.home_layout_notice_item_skeleton;
    /**
     * skeleton_safety_class_item is a separate resource from home_item_safety_live_class, so
     * changing one layout leaves the other as it was.
     */
    public static final int skeleton_safety_class_item = com.jalteza.tuding.teacher.R.layout.skeleton_safety_class_item;
    /**
     * skeletonItem reads home_frag_attendance_live_skeleton, not item_skeleton, which is its own
     * layout; the similar names make the two easy to confuse.
     */
    public static final int skeletonItem = com.jalteza.tuding.teacher.R.layout.home_frag_attendance_live_skeleton;
}
