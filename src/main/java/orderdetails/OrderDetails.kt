package orderdetails

import com.dallenia.ecommerce.order.data.models.LineItems
import com.dallenia.ecommerce.order.data.models.OrderDetailsResponse

/**
 * Contract between the order details screen and the product rows it shows.
 */
object OrderDetails {

    interface ProductListener {
        fun onBuyAgain(product: LineItems, order: OrderDetailsResponse)
        fun onWriteReview(product: LineItems)
        fun onProductSelected(product: LineItems)
    }
}
