package list

import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.home.bean.Student
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemStudentBinding
import listener.ItemActionListener

/**
 * The students found by a name search, one row each with the name and class; a tap hands the
 * row's position and student to [onPick].
 */
class StudentListAdapter(private val onPick: ItemActionListener<Student>) :
    BaseBindingQuickAdapter<Student, HomeLayoutItemStudentBinding>(HomeLayoutItemStudentBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: Student) {
        val binding = holder.getViewBinding<HomeLayoutItemStudentBinding>()
        binding.tvStudentName.text = item.student_truename
        binding.tvClassName.text = item.class_truename
        binding.root.setOnClickListener { onPick.onItemAction(holder.layoutPosition, item) }
    }
}
