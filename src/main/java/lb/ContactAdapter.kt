package lb

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter2
import com.fenlemex.tuding.teacher.message.bean.ClassAddressbook
import com.fenlemex.tuding.teacher.message.bean.Parent
import com.fenlemex.tuding.teacher.message.databinding.MsgItemContactsBinding
import com.fenlemex.tuding.teacher.message.databinding.MsgItemContactsBookBinding
import listener.ItemActionListener
import util.ImageLoader

/**
 * The address book: one expandable section per ClassAddressbook (the school's staff or a class's
 * parents), each holding a row per contact with avatar, name and mobile. A tap on a section's
 * header folds it or opens it again; a row's call icon opens the dialer with the mobile; a tap on
 * a row goes to [listener] with the row's position and contact.
 */
class ContactAdapter(private val listener: ItemActionListener<Parent?>) :
    BaseBindingQuickAdapter2<Any, MsgItemContactsBinding>(MsgItemContactsBinding::inflate) {

    /** Positions of the sections the user folded; the others are open. */
    private val folded = HashSet<Int>()

    override fun convert(binding: MsgItemContactsBinding, item: Any, position: Int) {
        val section = item as ClassAddressbook
        binding.tvClassName.text = section.class_truename
        binding.expandLayout.setExpanded(position !in folded)
        binding.ivExpand.rotation = if (position in folded) 0f else 180f
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.isNestedScrollingEnabled = false
        val rows = BookAdapter()
        binding.recycleView.adapter = rows
        rows.setList(section.parent_list)

        val toggle = View.OnClickListener {
            if (!folded.remove(position)) folded.add(position)
            binding.expandLayout.toggle()
            binding.ivExpand.rotation = if (binding.expandLayout.isExpanded) 180f else 0f
        }
        binding.tvClassName.setOnClickListener(toggle)
        binding.ivExpand.setOnClickListener(toggle)
    }

    override fun setList(list: Collection<Any>?) {
        folded.clear()
        super.setList(list)
    }

    private inner class BookAdapter :
        BaseBindingQuickAdapter2<Parent, MsgItemContactsBookBinding>(MsgItemContactsBookBinding::inflate) {

        override fun convert(binding: MsgItemContactsBookBinding, item: Parent, position: Int) {
            ImageLoader.load(context, item.parent_avatar, binding.ivAvatar)
            binding.tvName.text = item.parent_nickanme
            binding.tvMobile.text = item.parent_mobile
            // A contact without a mobile has nothing to dial.
            binding.ivCall.visibility = if (item.parent_mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.ivCall.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.parent_mobile)))
            }
            binding.root.setOnClickListener { listener.onItemAction(position, item) }
        }
    }
}
