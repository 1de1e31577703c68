/* Resource ids: names the code uses for the app's resources. */
package res;

/**
 * All fields are R.layout ids. Upper-case names map to the lower-case layout of the same words, so
 * MESSAGE_FRAG reads R.layout.message_frag.
 */
public class Layouts {
    public static final int base_act_h5 = com.jalteza.tuding.teacher.R.layout.base_act_h5;
    public static final int MESSAGE_FRAG = com.jalteza.tuding.teacher.R.layout.message_frag;
    /**
     * A separate layout from message_frag, sharing its base name with a _skeleton suffix.
     */
    public static final int MESSAGE_FRAG_SKELETON = com.jalteza.tuding.teacher.R.layout.message_frag_skeleton;
    public static final int MSG_ACT_COMPLAIN = com.jalteza.tuding.teacher.R.layout.msg_act_complain;
    public static final int MSG_ACT_COMPLAINTS_PROCEDURE = com.jalteza.tuding.teacher.R.layout.msg_act_complaints_procedure;
    public static final int MSG_ACT_CONTACTS = com.jalteza.tuding.teacher.R.layout.msg_act_contacts;
    public static final int MSG_ITEM_CONTACTS = com.jalteza.tuding.teacher.R.layout.msg_item_contacts;
    public static final int MSG_ITEM_CONTACTS_BOOK = com.jalteza.tuding.teacher.R.layout.msg_item_contacts_book;
}
