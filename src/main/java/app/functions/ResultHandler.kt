package app.functions

import android.os.Bundle

/** Takes a fragment result: its request key and its bundle. */
typealias ResultHandler = (String, Bundle) -> Unit
