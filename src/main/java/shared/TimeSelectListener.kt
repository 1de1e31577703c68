package shared

/** A time was picked, as "yyyy-MM-dd HH:mm:ss". The picker calls timeSelect, which reaches onTimePicked. */
interface TimeSelectListener {

    fun onTimePicked(time: String)

    fun timeSelect(time: String) = onTimePicked(time)
}
