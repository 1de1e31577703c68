/*
 * Binds each StudentLocate to one search row and turns the base adapter's item taps into a
 * callback that gets both the position and that row's item. Taps are dropped until setOnItemClick
 * has stored a listener.
 */
package adapter

import android.view.View
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.map.bean.StudentLocate
import com.fenlemex.tuding.teacher.map.databinding.MapItemSearchStudentBinding
import util.ImageLoader

/**
 * Students found on the aggregation map: avatar, class and name; a student without a device is
 * marked as unbound.
 */
class LocateListAdapter :
    BaseBindingQuickAdapter<StudentLocate, MapItemSearchStudentBinding>(MapItemSearchStudentBinding::inflate) {

    private var onItemClick: ((position: Int, item: StudentLocate) -> Unit)? = null

    init {
        // Registered once at construction. getItem(position) runs at tap time, so the listener
        // gets the item the list holds at that moment.
        setOnItemClickListener { _, _, position -> onItemClick?.invoke(position, getItem(position)) }
    }

    fun setOnItemClick(listener: (position: Int, item: StudentLocate) -> Unit) {
        onItemClick = listener
    }

    override fun convert(holder: BaseBindingHolder, item: StudentLocate) {
        val binding = holder.getViewBinding<MapItemSearchStudentBinding>()
        ImageLoader.load(context, item.student_avatar, binding.ivAvatar)
        binding.tvClass.text = item.class_name
        binding.tvName.text = item.student_truename
        binding.tvUnbind.visibility = if (item.imei_sn.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
