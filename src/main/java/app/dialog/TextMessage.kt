/*
 * Payload of type text whose body prefixes the content with an Android API-error header.
 */
package app.dialog

class TextMessage(content: String) {

    val type: String
    var body: TextBody

    init {
        type = "text"
        body = TextBody("API_ERROR_Android: \n" + content)
    }
}
