package view.detach

import com.jalteza.tuding.teacher.R

/**
 * The view tag keys of the detach listeners.
 */
object ViewTagIds {
    val listenerHolder = R.id.tag_detach_listener_holder
    val checked = R.id.tag_detach_checked
}
