package app.components

/** A component type together with the qualifier annotation that tells instances of it apart. */
data class QualifiedKey(val qualifier: Class<out Annotation>, val type: Class<*>)
