package base

import androidx.activity.ComponentActivity

/**
 * Base of the Compose screens: a ComponentActivity, so they can call enableEdgeToEdge and
 * setContent.
 */
open class BaseAct : ComponentActivity()
