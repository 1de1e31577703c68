package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Plain base of the screens that set their own content view (e.g. the web customer service).
 */
open class BaseActivity : AppCompatActivity()
