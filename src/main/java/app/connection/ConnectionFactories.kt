package app.connection

import app.fact.Fact

/**
 * Always yields null; lazy only defers building that null until first access.
 */
val factory: Lazy<ImageLoadRequest?> = lazy {
    null
}

/**
 * Returns a new [ImageLoadRequest] for the given connection and dispatcher.
 */
fun createConnection(
    connection: CoreWebViewHelper,
    dispatcher: LeaveDialogBindingBase?,
): Fact {
    // The return type is Fact, so callers see only the Fact interface.
    return ImageLoadRequest(connection, dispatcher)
}
