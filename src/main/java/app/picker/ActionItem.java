/*
 * A one-row list adapter that shows a single clickable action: a title with an icon above it, in a
 * row forced to a fixed height. The constructors set the text, icon and height, which default to
 * DrawableRes.ic_action and AppInfo.dp2px(400f). A tap on the title goes to clickListener.
 */
package app.picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import util.AppInfo;

import com.evrofen.util.base.BaseListAdapter;
import com.evrofen.util.base.BaseViewHolder2;

import app.picker.res.DrawableRes;
import app.picker.res.IdRes;
import app.picker.res.LayoutIds;
import app.picker.res.StringRes;

public class ActionItem extends BaseListAdapter {

    public int iconRes;
    public String text;
    public int height = AppInfo.dp2px(400f);
    public View.OnClickListener clickListener;

    /**
     * With no arguments, the title is read from the string resource StringRes.action_text.
     */
    public ActionItem() {
        this.iconRes = DrawableRes.ic_action;
        this.text = AppInfo.getString(StringRes.action_text);
    }

    public ActionItem(String text) {
        this.iconRes = DrawableRes.ic_action;
        this.text = text;
    }

    public ActionItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }

    public ActionItem(String text, int height) {
        this.iconRes = DrawableRes.ic_action;
        this.text = text;
        this.height = height;
    }

    public class ActionViewHolder extends BaseViewHolder2 {
        public TextView titleView;

        public ActionViewHolder(View view) {
            super(view);
            titleView = (TextView) this.findView(IdRes.tv_title);
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever the constructor arguments.
        return 1;
    }

    @Override
    public ActionViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ActionViewHolder(inflateItemView(parent, LayoutIds.item_action));
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        bindView((ActionViewHolder) holder, position);
    }

    public void bindView(final ActionViewHolder holder, final int position) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Each bind overrides the height from the inflated layout's params, so the layout's own
        // height never applies.
        lp.height = height;
        holder.itemView.setLayoutParams(lp);

        holder.titleView.setText(text);
        // The arguments are left, top, right and bottom, so the icon sits above the text.
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        // clickListener is read on tap, so a listener set after binding still works; with none
        // set, the tap does nothing.
        holder.titleView.setOnClickListener(v -> {
            if (ActionItem.this.clickListener != null) {
                ActionItem.this.clickListener.onClick(holder.titleView);
            }
        });
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

}
