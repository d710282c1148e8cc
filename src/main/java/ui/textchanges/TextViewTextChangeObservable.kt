/*
 * Turns a TextView's edits into an Rx stream in which subscribers first get the current text as an
 * initial event, then one event per onTextChanged callback. Each subscription adds its own
 * TextWatcher, which is removed from the view when that subscription is disposed.
 */
package ui.textchanges

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

internal class TextViewTextChangeObservable(private val view: TextView) : com.jakewharton.rxbinding2.InitialValueObservable<TextViewTextChangeEvent>() {

    // Initial value: the current text with no change range
    override fun getInitialValue(): TextViewTextChangeEvent =
        TextViewTextChangeEvent(view, view.text, 0, 0, 0)

    override fun subscribeListener(observer: io.reactivex.Observer<in TextViewTextChangeEvent>) {
        val listener = TextViewTextChangeListener(view, observer)
        // Calling onSubscribe before adding the watcher lets the observer dispose before any event
        // arrives.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    class TextViewTextChangeListener(private val view: TextView,
                                     private val observer: io.reactivex.Observer<in TextViewTextChangeEvent>)
        : io.reactivex.android.MainThreadDisposable(), TextWatcher {

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Disposal made off the main thread removes the watcher only later, so callbacks
            // arriving in between are dropped here.
            if (!isDisposed) {
                observer.onNext(TextViewTextChangeEvent(view, s, start, before, count))
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }
}
