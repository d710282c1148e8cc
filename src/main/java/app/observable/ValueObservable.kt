package app.observable

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * 自定义 Observable，订阅时先注册监听，再立即向下游发射一个值。
 *
 * @param T 发射的值类型
 */
abstract class ValueObservable<T : Any> : Observable<T>() {

    /**
     * 订阅时调用，用于为下游观察者注册监听。
     *
     * @param observer 下游观察者
     */
    abstract fun subscribeValue(observer: Observer<in T>)

    /**
     * 返回订阅时立即发射给下游的值。
     */
    abstract fun value(): T

    /**
     * 订阅逻辑的入口。
     *
     * 流程：
     * 1. 调用 [subscribeValue]。
     * 2. 调用 [value]，并通过 [Observer.onNext] 向下游传递值。
     */
    public override fun subscribeActual(observer: Observer<in T>) {
        // Registering first means a change that happens while or after the current value is
        // emitted still reaches this observer.
        subscribeValue(observer)
        // The current value is read only at subscription time, so each new subscriber first
        // receives the latest value.
        observer.onNext(value())
    }
}
