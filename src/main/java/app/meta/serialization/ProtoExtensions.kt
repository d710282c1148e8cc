/*
 * Reads extensions from extendable protobuf messages, giving null instead of a default when a
 * value is absent.
 */
package app.meta.serialization

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

internal fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? = if (this.hasExtension(extension)) this.getExtension(extension) else null

/**
 * An index equal to or above the element count yields null.
 */
internal fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getRepeatedExtension(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    i: Int
): T? = if (i < this.getExtensionCount(extension)) this.getExtension(extension, i) else null
