// Stand-in for the Flutter Android embedding (io.flutter:flutter_embedding), which Maven Central does not serve.
// Turns a message to and from the bytes a channel carries.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
