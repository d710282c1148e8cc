package webview.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Choreographer
import android.view.View
import android.webkit.WebView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.sqrt

/**
 * WebView capture implementation. DOM manipulation is emitted to the WebView
 * via JavaScript and runs in the target page's own context.
 */
object FullPageCapture {

    private data class ElementRect(
        val left: Double,
        val top: Double,
        val width: Double,
        val height: Double
    )

    /**
     * Captures the bounding box of the first element matching [selector] into a [Bitmap].
     *
     * @param hideSelectors CSS selectors to temporarily `display:none` for the capture.
     */
    suspend fun captureElement(
        webView: WebView,
        selector: String,
        hideSelectors: List<String>
    ): Result<Bitmap> = runCatching {
        withElementsHidden(webView, hideSelectors) {
            // Runs inside withElementsHidden, so the full-height layout and the element rect
            // reflect the hidden elements. Their display is restored only after the original size
            // is back.
            withFullDocumentLayout(webView) { pageScale, desiredWidth, desiredHeight ->
                // getBoundingClientRect() is in CSS pixels, but the canvas is drawn
                // in bitmap pixels — multiply back up by pageScale.
                val rect = queryElementRect(webView, selector)
                    ?: throw IllegalStateException("No element matched selector \"$selector\"")

                // Clamps the rect to the laid-out area. Example: desiredWidth 1080, rect.left 500
                // CSS px at pageScale 2.625 gives 1312, which becomes 1079, and width then becomes
                // 1.
                val left = (rect.left * pageScale).toInt().coerceIn(0, desiredWidth - 1)
                val top = (rect.top * pageScale).toInt().coerceIn(0, desiredHeight - 1)
                val width = (rect.width * pageScale).toInt().coerceIn(1, desiredWidth - left)
                val height = (rect.height * pageScale).toInt().coerceIn(1, desiredHeight - top)

                // Example: 5000×8000 = 40M px gives sqrt(0.5) ≈ 0.707, so the bitmap is about
                // 3535×5656.
                val extraScale = computeScale(width, height)

                val bitmap = Bitmap.createBitmap(
                    (width * extraScale).toInt().coerceAtLeast(1),
                    (height * extraScale).toInt().coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
                Canvas(bitmap).apply {
                    drawColor(Color.WHITE)
                    scale(extraScale.toFloat(), extraScale.toFloat())
                    // Applied after scale, so the offset is in unscaled WebView pixels and the
                    // element's corner lands at the bitmap origin.
                    translate(-left.toFloat(), -top.toFloat())
                    webView.draw(this)
                }
                bitmap
            }
        }
    }

    // --- internals ---

    private suspend fun <T> withFullDocumentLayout(
        webView: WebView,
        block: suspend (pageScale: Float, desiredWidth: Int, desiredHeight: Int) -> T
    ): T {
        val wasLayerType = webView.layerType
        val wasScrollX = webView.scrollX
        val wasScrollY = webView.scrollY
        val wasWidth = webView.width
        val wasHeight = webView.height

        try {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // getBoundingClientRect() is relative to the viewport. At scroll 0, with the view as
            // tall as the document, viewport and document coordinates coincide.
            webView.scrollTo(0, 0)

            // Used to convert DOM getBoundingClientRect() CSS-pixel coordinates
            // into the bitmap's own coordinate space.
            val pageScale = webView.scale

            // contentHeight is in CSS pixels (pre-scale) — multiply back up to get
            // the actual pixel height to lay the WebView out at for full shot.
            val desiredWidth = wasWidth
            val desiredHeight = (webView.contentHeight * pageScale).toInt()
            // A failed require is caught by runCatching and returned as a failed Result.
            require(desiredWidth > 0 && desiredHeight > 0) {
                "WebView has no laid-out content to capture " +
                    "(width=$desiredWidth, height=$desiredHeight)"
            }

            resizeAndAwaitLayout(webView, desiredWidth, desiredHeight)

            return block(pageScale, desiredWidth, desiredHeight)
        } finally {
            // Restores the size first, while still in software layer at scroll 0. The finally
            // block still runs when block or require throws, so a failed capture leaves the view
            // as it was.
            resizeAndAwaitLayout(webView, wasWidth, wasHeight)
            webView.requestLayout()
            webView.setLayerType(wasLayerType, null)
            webView.scrollTo(wasScrollX, wasScrollY)
        }
    }

    private suspend fun <T> withElementsHidden(
        webView: WebView,
        cssSelectors: List<String>,
        block: suspend () -> T
    ): T {
        // An empty list skips the JS call and the frame waits.
        if (cssSelectors.isEmpty()) return block()
        setElementsDisplay(webView, cssSelectors, "none")
        return try {
            block()
        } finally {
            // An empty string clears the inline display, so the stylesheet value applies again.
            setElementsDisplay(webView, cssSelectors, "")
        }
    }

    /** Sets each matched element's inline `display` and waits for the change to paint. */
    private suspend fun setElementsDisplay(
        webView: WebView,
        cssSelectors: List<String>,
        display: String
    ) {
        // Each selector is embedded as a single-quoted JS literal, so backslashes and quotes must
        // be escaped.
        val selectorList = cssSelectors.joinToString(",") { "'${escapeJs(it)}'" }
        val js = "(function(){" +
            "[$selectorList].forEach(function(sel){" +
            "document.querySelectorAll(sel).forEach(function(el){el.style.display='$display';});" +
            "});})();"
        evaluateJs(webView, js)
        // Several layout+draw passes, not one.
        repeat(6) { awaitFrame() }
    }

    /** Resizes [webView] and waits several frames for layout to settle at that size. */
    private suspend fun resizeAndAwaitLayout(webView: WebView, width: Int, height: Int) {
        webView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        webView.layout(
            webView.left,
            webView.top,
            webView.left + width,
            webView.top + height
        )
        repeat(6) { awaitFrame() }
    }

    private suspend fun queryElementRect(webView: WebView, cssSelector: String): ElementRect? {
        val js = "(function(){" +
            "var el=document.querySelector('${escapeJs(cssSelector)}');" +
            "if(!el)return null;" +
            "var r=el.getBoundingClientRect();" +
            "return [r.left,r.top,r.width,r.height].join(',');" +
            "})();"
        val raw = evaluateJs(webView, js) ?: return null
        // evaluateJavascript reports a JS null as the text "null".
        if (raw == "null") return null
        // String results arrive JSON-quoted.
        val parts = raw.removeSurrounding("\"").split(",").mapNotNull { it.toDoubleOrNull() }
        if (parts.size != 4) return null
        return ElementRect(parts[0], parts[1], parts[2], parts[3])
    }

    private suspend fun evaluateJs(webView: WebView, script: String): String? =
        suspendCancellableCoroutine { cont: CancellableContinuation<String?> ->
            webView.evaluateJavascript(script) { result -> if (cont.isActive) cont.resume(result, null) }
        }

    /** Suspends until the next Choreographer frame. */
    private suspend fun awaitFrame() = suspendCancellableCoroutine<Unit> { cont ->
        val callback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                if (cont.isActive) cont.resume(Unit, null)
            }
        }
        Choreographer.getInstance().postFrameCallback(callback)
        // Drops the pending callback so a cancelled wait doesn't fire later.
        cont.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
    }

    private fun computeScale(width: Int, height: Int): Double {
        // Long math, because width×height can overflow Int.
        val pixels = width.toLong() * height
        if (pixels <= 20_000_000L) return 1.0
        // Target ~20 megapixels total, preserving aspect ratio.
        return sqrt(20_000_000.0 / pixels)
    }

    private fun escapeJs(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'")
}
