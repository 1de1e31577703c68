package com.fenlemex.tuding.teacher.missingwarn.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * The region list of assets/pro.json: provinces, each with its cities, each with its areas.
 */
class ProvinceParent(val data: ArrayList<Province>)

class Province(val id: Int, val name: String, val city: ArrayList<City>) : IPickerViewData {
    override fun getPickerViewText(): String = name
}

class City(val id: Int, val name: String, val city: ArrayList<Area>) : IPickerViewData {
    override fun getPickerViewText(): String = name
}

class Area(val id: Int, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
