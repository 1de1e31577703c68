/*
 * Supplies the title bar item for a LoadHelper page. onCreateViewHolder inflates the title bar
 * layout, and onBindViewHolder then looks up its action bar and choice button by id. On the bar it
 * sets the title colour, the title, and a back icon that closes the given activity. The caller's
 * click listener is attached to the choice button.
 */
package app.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.evrofen.lib.view.MyActionBar
import com.fenlemex.lib_base.loading.LoadHelper
import app.home.res.ColorRes
import app.home.res.IconRes
import app.home.res.LayoutIds
import app.home.res.StringRes
import app.home.res.ViewIds

class TitleBarHolder(activity: Activity, onClickChoice: View.OnClickListener
) : LoadHelper.ItemAdapter() {
    private val activity = activity
    private val clickListener = onClickChoice
    override fun onCreateViewHolder(inflater: LayoutInflater,
                   parent: ViewGroup
    ):LoadHelper.ViewHolder{
        // The parent is passed so layout params resolve against it, but the view is not attached
        // to it here.
        val itemView = inflater.inflate(
            LayoutIds.titleBarLayout, parent, false
        )
            return LoadHelper.ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LoadHelper.ViewHolder) {
        val bar = holder.rootView.findViewById<MyActionBar>(ViewIds.actionBar)
        bar.setTitleColor(ColorRes.titleColor)
        bar.setLeftIcon(IconRes.backIcon) {
            activity.finish()
        }
        bar.setTitle(StringRes.pageTitle)

        holder.rootView.findViewById<Button>(ViewIds.choiceButton).setOnClickListener(clickListener)
    }

}
