package fb

import android.view.View
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.tuding.teacher.map.bean.Track
import com.fenlemex.tuding.teacher.map.databinding.MapLayoutTrackItemBinding

/**
 * One day's track points in time order: number, time of day and address, joined by a line that
 * starts at the first point and ends at the last.
 */
class TrackAdapter :
    BaseBindingQuickAdapter<Track, MapLayoutTrackItemBinding>(MapLayoutTrackItemBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: Track) {
        val binding = holder.getViewBinding<MapLayoutTrackItemBinding>()
        val position = getItemPosition(item)
        binding.tvNum.text = (position + 1).toString()
        binding.tvTime.text = item.locateTime
        binding.tvAddress.text = item.address
        binding.lineTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.lineBottom.visibility = if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
