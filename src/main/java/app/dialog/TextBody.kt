package app.dialog

/**
 * The text part of an error report message.
 */
class TextBody(val content: String)
