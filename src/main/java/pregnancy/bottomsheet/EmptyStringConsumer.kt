/*
 * A reusable callback that takes a String and ignores it; the companion holds one shared instance.
 */
package pregnancy.bottomsheet

import org.jetbrains.annotations.NotNull

class EmptyStringConsumer : Function1<String, Unit> {

    override fun invoke(it: String) {

    }

    companion object {

        @NotNull
        val instance = EmptyStringConsumer()

    }
}
