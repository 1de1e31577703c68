/* Resource ids: names the code uses for the app's resources. */
package db;

/**
 * Each field copies the R.layout id of the layout file named on its right, so renaming or deleting
 * that file stops this class compiling instead of failing later when the layout is inflated.
 */
public class LayoutIds {
    /**
     * dialogNavi is the only field here whose name differs from its layout's, which is
     * dialog_navi.
     */
    public static final int dialogNavi = com.jalteza.tuding.teacher.R.layout.dialog_navi;
    public static final int map_act_aggregation_map = com.jalteza.tuding.teacher.R.layout.map_act_aggregation_map;
    public static final int map_act_choice_map_address = com.jalteza.tuding.teacher.R.layout.map_act_choice_map_address;
    public static final int map_act_custom_period = com.jalteza.tuding.teacher.R.layout.map_act_custom_period;
    public static final int map_act_fence_add = com.jalteza.tuding.teacher.R.layout.map_act_fence_add;
    public static final int map_act_fence_list = com.jalteza.tuding.teacher.R.layout.map_act_fence_list;
    public static final int map_act_school_trip_details = com.jalteza.tuding.teacher.R.layout.map_act_school_trip_details;
    public static final int map_act_search_address = com.jalteza.tuding.teacher.R.layout.map_act_search_address;
    public static final int map_act_search_track = com.jalteza.tuding.teacher.R.layout.map_act_search_track;
    public static final int map_dialog_choice_map_type = com.jalteza.tuding.teacher.R.layout.map_dialog_choice_map_type;
    /**
     * A different layout from map_fence_dialog_choice_time below; each has its own views, so
     * swapping the two ids inflates the other file.
     */
    public static final int map_dialog_choice_time = com.jalteza.tuding.teacher.R.layout.map_dialog_choice_time;
    public static final int map_dialog_choice_week = com.jalteza.tuding.teacher.R.layout.map_dialog_choice_week;
    public static final int map_dialog_navi_tips = com.jalteza.tuding.teacher.R.layout.map_dialog_navi_tips;
    public static final int map_fence_dialog_choice_time = com.jalteza.tuding.teacher.R.layout.map_fence_dialog_choice_time;
    public static final int map_item_choice_week = com.jalteza.tuding.teacher.R.layout.map_item_choice_week;
    public static final int map_item_fence = com.jalteza.tuding.teacher.R.layout.map_item_fence;
    /**
     * A separate layout file from map_item_fence; editing one does not change the other.
     */
    public static final int map_item_fence_skeleton = com.jalteza.tuding.teacher.R.layout.map_item_fence_skeleton;
    public static final int map_item_school_trip_warn = com.jalteza.tuding.teacher.R.layout.map_item_school_trip_warn;
    /**
     * The layout behind MapItemSearchResultBinding, which PoiAdapter inflates for each found place
     * and fills through its tvName and tvAddress views, so those view ids must stay.
     */
    public static final int map_item_search_result = com.jalteza.tuding.teacher.R.layout.map_item_search_result;
    public static final int map_item_search_student = com.jalteza.tuding.teacher.R.layout.map_item_search_student;
    public static final int map_layout_footmark_infowindow = com.jalteza.tuding.teacher.R.layout.map_layout_footmark_infowindow;
    public static final int map_layout_marker_location = com.jalteza.tuding.teacher.R.layout.map_layout_marker_location;
    /**
     * The layout behind MapLayoutTrackItemBinding, which TrackAdapter fills with a number, time
     * and address and whose lineTop and lineBottom views it hides at the list's ends.
     */
    public static final int map_layout_track_item = com.jalteza.tuding.teacher.R.layout.map_layout_track_item;
}
