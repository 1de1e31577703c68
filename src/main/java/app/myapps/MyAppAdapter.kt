/*
 * Shows app entries whose icon resource ids come from a typed array and whose names come from a
 * string array. loadIconList must be called to fill the adapter. It leaves out the icon at index 2
 * unless FeatureSwitch reports integral mode 1. convert then shifts the name index past that gap,
 * so names stay matched to their icons.
 */
package app.myapps

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.my.databinding.MyAppListItemBinding
import app.common.FeatureSwitch
import listener.ItemActionListener
import app.myapps.res.ArrayRes
import app.myapps.res.Icons

class MyAppAdapter(private val act: Activity,
                   private val onItemListClick: ItemActionListener<Any>
) : BaseBindingQuickAdapter<Int, MyAppListItemBinding>(MyAppInflater.instance) {

    /**
     * Read once at construction and indexed by the adjusted position in convert.
     */
    private var names: Array<String> = act.resources.getStringArray(ArrayRes.names)

    override fun convert(
        holder: BaseBindingHolder,
        item: Int
    ) {

        holder.getViewBinding<MyAppListItemBinding>().run {
            val icon = item
            ivIcon.setImageResource(icon)
            // Item 2 is hidden unless mode is 1, so later names shift by one
            var position = holder.layoutPosition
            if(FeatureSwitch.instance.getIntegral() != 1 && holder.layoutPosition >= 2){
                position++
            }
            // With mode 0, row 2 shows the icon from array index 3, so position becomes 3 and
            // picks the matching name.
            tvName.text = names[position] // 添加文本
            holder.itemView.setOnClickListener {
                // Sends the unshifted layout position together with the icon resource id.
                onItemListClick.onItemClick(holder.layoutPosition, icon)
            }
        }
    }

    fun loadIconList() {
        val providerIcons =  act.resources.obtainTypedArray(ArrayRes.icons)
        val len = providerIcons.length()
        val iconList = arrayListOf<Int>()
        for(i in 0 until  len){
            // Every index except 2 is always added; index 2 is added only when integral mode is 1.
            if(i == 2){
                if(FeatureSwitch.instance.getIntegral() == 1) {
                    iconList.add(
                        providerIcons.getResourceId(
                            i,
                            Icons.defaultIcon
                        )
                    )
                }
            }else {
                // Falls back to Icons.defaultIcon when the array entry has no resource id.
                iconList.add(providerIcons.getResourceId(i, Icons.defaultIcon))
            }
        }
        setList(iconList) // 设置数据
        // The ids are plain ints already copied into iconList, so the typed array can be released.
        providerIcons.recycle()
    }
    private class MyAppInflater private constructor()
        : (LayoutInflater, ViewGroup?, Boolean) -> MyAppListItemBinding
    {
        override fun invoke(p1: LayoutInflater,p2: ViewGroup?, p3: Boolean) : MyAppListItemBinding {
            return MyAppListItemBinding.inflate(p1, p2, p3)
        }

        companion object {
            val instance  = MyAppInflater()
        }
    }
}
