package app.text

import android.text.method.LinkMovementMethod

/** Lets taps on a TextView reach its clickable spans. */
class SpanMovementMethod : LinkMovementMethod()
