/*
 * Binds each missing-child warning to a list row: name, age, time, place, description, first photo
 * and a status label chosen from alert_status. The close and re-edit buttons show only for
 * statuses 1 and 2. Both buttons call the same ItemActionListener with the same position and
 * child, so the two can be told apart only by the child's status. Tapping the row itself opens the
 * detail screen and passes the child as an extra.
 */
package warnlist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlemex.tuding.teacher.missingwarn.R
import com.fenlemex.tuding.teacher.missingwarn.act.MissingChildIntoAct
import com.fenlemex.tuding.teacher.missingwarn.bean.LostChild
import com.fenlemex.tuding.teacher.missingwarn.databinding.MissingWarnListItemBinding
import listener.ItemActionListener
import util.ImageLoader

/**
 * Rows of the missing-child warnings. A row opens the child's details; "close warning" (published,
 * status 1) and "edit again" (refused, status 2) hand the child to the listener with its position.
 */
class LostChildAdapter(
    private val context: Context,
    private val listener: ItemActionListener<LostChild>,
    private val list: List<LostChild>
) : RecyclerView.Adapter<LostChildAdapter.Holder>() {

    class Holder(val binding: MissingWarnListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MissingWarnListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val child = list[position]
        val b = holder.binding
        // The label text and the field are joined with plain string concatenation, so a null name
        // or age would appear as "null".
        b.tvChildName.text = context.getString(R.string.saint_tv_name) + child.child_name
        b.tvChildAge.text = context.getString(R.string.saint_tv_age) + child.child_age + "岁"
        b.tvMissingTime.text = child.child_lost_date
        b.tvMissingAddress.text = child.child_lost_address
        b.tvMissingMsg.text = child.child_lost_info
        if (!child.child_pics.isNullOrEmpty()) {
            ImageLoader.load(context, child.child_pics[0], b.ivChild)
        }
        val status = child.alert_status
        // Any status other than 0, 1 or 2, including negative values, gets the closed label.
        b.tvStatus.text = context.getString(
            when (status) {
                0 -> R.string.missing_status_review
                1 -> R.string.missing_status_published
                2 -> R.string.missing_status_refused
                else -> R.string.missing_status_closed
            }
        )
        b.tvCloseWarn.visibility = if (status == 1) View.VISIBLE else View.GONE
        b.tvReedit.visibility = if (status == 2) View.VISIBLE else View.GONE
        // The refusal reason is visible only on refused rows that have a non-empty reason.
        b.tvResult.visibility = if (status == 2 && !child.reject_reason.isNullOrEmpty()) View.VISIBLE else View.GONE
        b.tvResult.text = child.reject_reason
        // bindingAdapterPosition is read at click time, so the reported position follows moves
        // made after binding. It is NO_POSITION (-1) once the row has been removed.
        b.tvCloseWarn.setOnClickListener { listener.onItemAction(holder.bindingAdapterPosition, child) }
        b.tvReedit.setOnClickListener { listener.onItemAction(holder.bindingAdapterPosition, child) }
        b.root.setOnClickListener {
            // The child is sent as the extra "child_info". For putExtra to accept it, LostChild
            // must be Parcelable or Serializable.
            context.startActivity(Intent(context, MissingChildIntoAct::class.java).putExtra("child_info", child))
        }
    }
}
