package app.myapps

import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.my.databinding.DialogListItemSexBinding

/**
 * The rows of a choice dialog, one label each; a tap hands the row's position to the listener.
 */
class ChoiceAdapter(list: List<String>) :
    BaseBindingQuickAdapter<String, DialogListItemSexBinding>(DialogListItemSexBinding::inflate) {

    private var onChoice: ((Int) -> Unit)? = null

    init {
        setList(list)
    }

    fun setOnChoiceListener(listener: (Int) -> Unit) {
        onChoice = listener
    }

    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.getViewBinding<DialogListItemSexBinding>().tvKey.text = item
        holder.itemView.setOnClickListener { onChoice?.invoke(holder.layoutPosition) }
    }
}
