package function

/** A function of one argument (CrossProcessLock's compute step for its serializer cache). */
typealias OnInvokeListener<T> = (T) -> Any?
