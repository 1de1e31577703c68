/*
 * Binds AppShow items into rows that show an icon and a name, and reports taps to the caller's
 * ItemActionListener. The base adapter builds each row from the shared AppListInflater function
 * object, and convert hands every row to bindItem. When iconSize is above zero, the icon view is
 * resized to a square of that many pixels.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.ImageUtils
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter2
import com.fenlemex.tuding.teacher.app.bean.AppShow
import com.fenlemex.tuding.teacher.app.databinding.AppListItemBinding
import listener.ItemActionListener

class AppListAdapter(private val onItemListClick: ItemActionListener<AppShow>,
                     val iconSize: Int = 0
) : BaseBindingQuickAdapter2<AppShow, AppListItemBinding>(AppListInflater.instance) {

    override fun convert(
        holder: AppListItemBinding,
        item: AppShow,
        pos: Int
    ) {
        bindItem(holder, item, pos)
    }

    private fun bindItem(holder: AppListItemBinding, item: AppShow, position : Int) {
        val params = holder.ivIcon.layoutParams
        // The default of 0 keeps the layout's own icon size; a value of 48 sets both width and
        // height to 48.
        if (this.iconSize > 0) {
            params.height = iconSize
            params.width = iconSize
            holder.ivIcon.layoutParams = params
        }
        holder.ivIcon.setImageResource(item.icon)
        holder.tvName.setText(item.name)
        ImageUtils.logIfDebug(this, "-------------------------")
        holder.root.setOnClickListener {
            // Reports the position passed in when the row was bound, together with the item bound
            // at that time.
            onItemListClick.onItemClick(position, item)
        }
    }

    /**
     * A single shared function object that inflates the item binding for the base adapter.
     */
    private class AppListInflater private constructor()
        : (LayoutInflater, ViewGroup?, Boolean) -> AppListItemBinding
    {
        override fun invoke(inflater: LayoutInflater,parent: ViewGroup?, attachToParent: Boolean) : AppListItemBinding {
            return AppListItemBinding.inflate(inflater, parent, attachToParent)
        }

        companion object {
            val instance  = AppListInflater()
        }
    }
}
