package ecommerce

import android.content.Context
import java.text.NumberFormat

/**
 * Renders a shop price as a grouped number in the locale of the given context, for example
 * 150000 as "150,000". A null price renders as an empty string.
 */
object PriceRenderer {

    fun renderPrice(context: Context, price: Int?): String {
        if (price == null) return ""
        val locale = context.resources.configuration.locales[0]
        return NumberFormat.getNumberInstance(locale).format(price)
    }
}
