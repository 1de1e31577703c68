/*
 * Shows a single-column wheel picker in a reusable dialog and reports the confirmed index and item
 * to an ItemActionListener. selectedIndex is shared state. The caller sets it, the wheel's
 * selection listener updates it, and it is read both to position the wheel and on confirm.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.common.DialogUtils
import listener.ItemActionListener
import com.fenlemex.lib_base.R
import com.fenlemex.lib_base.databinding.DialogPickerBinding
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class WheelPickerDialog(private val activity: Activity, private var selectedIndex: Int = 0) {
    private val binding: DialogPickerBinding = DialogPickerBinding.inflate(activity.getLayoutInflater())
    private var dialog: Dialog? = null

    /**
     * Holds the latest list passed to show, so the confirm listener built on the first call reads
     * the current items.
     */
    private var items: List<Any?> = ArrayList()
    private val centerColor: Int = ContextCompat.getColor(activity, R.color.wheel_text_center)
    private val outColor: Int = ContextCompat.getColor(activity, R.color.wheel_text_out)

    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    fun <T> show(
        list: List<T>,
        title: String,
        onClick: ItemActionListener<T>
    ) {
        items = list

        // Dialog creation, the title and the listeners are set only on the first call. Every call
        // replaces the adapter and scrolls to selectedIndex.
        if (dialog == null) {
            dialog = DialogUtils.createViewDialog(activity, binding.getRoot())

            binding.tvCancel.setOnClickListener(View.OnClickListener { view -> dialog?.dismiss() })

            binding.tvTitle.setText(title)
            //是否循环展示
            binding.wheelView.setCyclic(false)
            binding.wheelView.setTextSize(16f)
            binding.wheelView.setTextColorCenter(centerColor)
            binding.wheelView.setTextColorOut(outColor)
            binding.wheelView.setTextXOffset(10)
            binding.wheelView.setLineSpacingMultiplier(3f)
            binding.wheelView.setItemsVisibleCount(5)

            binding.wheelView.setOnItemSelectedListener { index ->
                selectedIndex = index
                Unit
            }

            binding.tvEnter.setOnClickListener(View.OnClickListener { view ->
                dialog?.dismiss()
                // The cast is unchecked because items is stored as List<Any?>; selectedIndex must
                // lie within the current list.
                @Suppress("UNCHECKED_CAST")
                onClick.onConfirm(selectedIndex, items[selectedIndex] as T)
            })
        } else {
            dialog!!.show()
        }
        binding.wheelView.setAdapter(ArrayWheelAdapter(list))
        binding.wheelView.setCurrentItem(selectedIndex)
    }
}
