/*
 * Lists the places an address search found and reports a tapped row's position to the listener
 * given through setOnItemSelectListener.
 */
package fb

import com.baidu.mapapi.search.core.PoiInfo
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.map.databinding.MapItemSearchResultBinding
import listener.ItemSelectListener

/**
 * Places found by an address search, name above address. Page 1 replaces the list, later pages
 * are appended.
 */
class PoiAdapter :
    BaseBindingQuickAdapter<PoiInfo, MapItemSearchResultBinding>(MapItemSearchResultBinding::inflate) {

    private var selectListener: ItemSelectListener? = null

    init {
        // The listener is read at each tap, so one set after construction still applies; with none
        // set a tap does nothing.
        setOnItemClickListener { _, _, position -> selectListener?.onItemSelected(position) }
    }

    fun setOnItemSelectListener(listener: ItemSelectListener?) {
        selectListener = listener
    }

    fun updateItems(items: List<PoiInfo>, page: Int) {
        // Page 0 or below also replaces the list, so a first page counted from 0 or 1 starts
        // fresh; every later page appends after the rows already shown.
        if (page <= 1) setList(items) else addData(items)
    }

    fun clear() {
        setList(null)
    }

    override fun convert(holder: BaseBindingHolder, item: PoiInfo) {
        val binding = holder.getViewBinding<MapItemSearchResultBinding>()
        binding.tvName.text = item.name
        binding.tvAddress.text = item.address
    }
}
