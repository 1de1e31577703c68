/*
 * Shows strings in a list, colouring the row whose text equals the selected item with the selected
 * colour and every other row with the normal one.
 */
package app.picker

import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter2
import com.fenlemex.lib_base.databinding.DialogListItemActionBinding
import res.ColorRes
import util.AppInfo

public class ActionListAdapter(baseData: ArrayList<String>, selectedItem: String?) :
    BaseBindingQuickAdapter2<String, DialogListItemActionBinding>(DialogListItemActionBinding::inflate) {

    init {
        setList(baseData)
    }

    /**
     * Compared with each item by string equality, so a null value highlights nothing and equal
     * duplicate strings are all highlighted.
     */
    private val selectedItem = selectedItem
    private val normalColor = AppInfo.getColor(ColorRes.normalText)
    private val selectedColor = AppInfo.getColor(ColorRes.selectedText)

    public override fun convert(holder: DialogListItemActionBinding, item: String, position: Int) {
        holder.tvKey.text = item
        if (item == selectedItem) {
            holder.tvKey.setTextColor(selectedColor)
        } else {
            holder.tvKey.setTextColor(normalColor)
        }
    }
}
