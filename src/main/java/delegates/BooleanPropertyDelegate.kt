/*
 * Backs a Boolean property with one private field of its own. Each delegate instance stores one
 * value, whichever object or property uses it.
 */
package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a Boolean property's value, false until set. id names the property's slot; it has no
 * effect on the value.
 */
class BooleanPropertyDelegate(val id: Int = 0) : ReadWriteProperty<Any?, Boolean> {
    private var value: Boolean = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        this.value = value
    }
}
