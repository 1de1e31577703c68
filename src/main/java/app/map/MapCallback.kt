package app.map

/**
 * Told when the points picked on a LocationPickerPage change (added, removed).
 */
interface MapCallback {
    fun onPointsChanged()
}
