package shared

import com.fenlemex.tuding.teacher.missingwarn.bean.Area
import com.fenlemex.tuding.teacher.missingwarn.bean.City
import com.fenlemex.tuding.teacher.missingwarn.bean.Province

/**
 * A province / city / area was picked; a level the list lacked is null. The picker calls
 * addressSelect, which reaches onRegionPicked.
 */
interface AddressSelectListener {

    fun onRegionPicked(province: Province?, city: City?, area: Area?)

    fun addressSelect(province: Province?, city: City?, area: Area?) = onRegionPicked(province, city, area)
}
