/*
 * Shows count identical rows inflated from layoutRes; no row carries data, so binding is empty and
 * a count of zero shows nothing.
 */
package loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Fills a skeleton list with count copies of one placeholder row layout.
 */
class SkeletonAdapter(private val count: Int, private val layoutRes: Int) :
    RecyclerView.Adapter<SkeletonAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * attachToRoot false lets RecyclerView add the row itself while still applying the parent's
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {}

    override fun getItemCount(): Int = count
}
