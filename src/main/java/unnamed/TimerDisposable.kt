package unnamed

/** The screens' name for RxJava's Disposable (timers and subscriptions they keep). */
typealias TimerDisposable = io.reactivex.disposables.Disposable
