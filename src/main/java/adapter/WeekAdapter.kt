/*
 * Keeps the check state in one BooleanArray indexed like WEEKS. The constructor fills it from the
 * initial labels or numbers, each bound check box writes its own slot back, and selectedItem reads
 * the array in WEEKS order.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlemex.tuding.teacher.map.databinding.MapItemChoiceWeekBinding

/**
 * The seven weekdays with a check box each. The days first checked may be given as labels
 * ("周一") or as day numbers ("1"); selectedItem gives the checked labels, Monday first.
 */
class WeekAdapter(context: Context, selected: List<String>) :
    RecyclerView.Adapter<WeekAdapter.WeekHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val checked = BooleanArray(WEEKS.size)

    init {
        for (day in selected) {
            // A label is matched first, or else the text is read as a 1-based day number. So "3"
            // gives index 2, while "8", "0" or a non-number (0 minus 1 = -1) fall outside the
            // range and are skipped below.
            val index = WEEKS.indexOf(day.trim()).takeIf { it >= 0 } ?: ((day.trim().toIntOrNull() ?: 0) - 1)
            if (index in WEEKS.indices) checked[index] = true
        }
    }

    val selectedItem: ArrayList<String>
        get() = WEEKS.filterIndexedTo(ArrayList()) { index, _ -> checked[index] }

    class WeekHolder(val binding: MapItemChoiceWeekBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder =
        WeekHolder(MapItemChoiceWeekBinding.inflate(inflater, parent, false))

    override fun getItemCount(): Int = WEEKS.size

    override fun onBindViewHolder(holder: WeekHolder, position: Int) {
        val binding = holder.binding
        binding.tvDate.visibility = View.GONE
        // Clearing the listener before setting isChecked stops a recycled box from writing the old
        // row's state into checked.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.text = WEEKS[position]
        binding.checkBox.isChecked = checked[position]
        // The position is read when the box toggles, so the write lands on the row the holder
        // shows at that moment.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> checked[holder.bindingAdapterPosition] = isChecked }
    }

    companion object {
        private val WEEKS = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    }
}
