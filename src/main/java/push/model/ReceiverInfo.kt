/*
 * Serializable holder for a received push message, with its platform code, title, content, extra
 * and type strings, a readable platform label and a debug toString.
 */
package push.model

import java.io.Serializable

class ReceiverInfo : Serializable {

    var pushType = 0
    var title = ""
    var content = ""
    var extra = ""
    var type = ""

    /**
     * Codes 0 to 4 map to fixed labels; any other code, negative ones included, gets the fallback
     * label.
     */
    val pushTypeName: String
        get() = when (pushType) {
            0 -> "极光"
            1 -> "华为"
            2 -> "小米"
            3 -> "OPPO"
            4 -> "VIVO"
            else -> "未知或为接入平台"
        }

    override fun toString(): String {
        return "ReceiverInfo{" +
                "pushType=" + pushType +
                ", title='" + title + '\''.toString() +
                ", content='" + content + '\''.toString() +
                ", extra='" + extra + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", pushTypeName='" + pushTypeName + '\''.toString() +
                '}'.toString()
    }
}
