package unnamed

typealias AdResultCallback<T, R> = (T) -> R
