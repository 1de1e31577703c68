/* Resource ids: names the code uses for the app's resources. */
package res;

/**
 * Every field here holds an R.layout id, including screen layouts such as act_service and
 * my_act_about, not only dialog layouts.
 */
public class DialogStyles {
    public static final int act_service = com.jalteza.tuding.teacher.R.layout.act_service;
    /**
     * choiceDialog points at R.layout.dialog_choice, so the field name and the resource name
     * differ.
     */
    public static final int choiceDialog = com.jalteza.tuding.teacher.R.layout.dialog_choice;
    public static final int dialog_choice_sex = com.jalteza.tuding.teacher.R.layout.dialog_choice_sex;
    public static final int dialog_list_item_sex = com.jalteza.tuding.teacher.R.layout.dialog_list_item_sex;
    public static final int dialog_set_pwd = com.jalteza.tuding.teacher.R.layout.dialog_set_pwd;
    public static final int my_act_about = com.jalteza.tuding.teacher.R.layout.my_act_about;
    public static final int my_act_close_account = com.jalteza.tuding.teacher.R.layout.my_act_close_account;
    public static final int my_act_ding_msg = com.jalteza.tuding.teacher.R.layout.my_act_ding_msg;
    public static final int my_act_ding_msg_details = com.jalteza.tuding.teacher.R.layout.my_act_ding_msg_details;
    public static final int my_act_feedback = com.jalteza.tuding.teacher.R.layout.my_act_feedback;
    /**
     * my_skeleton reads R.layout.my_frag_skeleton, so searching the layout folder for my_skeleton
     * finds nothing.
     */
    public static final int my_skeleton = com.jalteza.tuding.teacher.R.layout.my_frag_skeleton;
}
