/*
 * Wraps a Moshi adapter so that a JSON null, whether read or written, fails with a
 * JsonDataException naming the current path, while every other value goes straight to the
 * delegate.
 */
package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * JsonAdapter that rejects null values
 */
public final class NonNullAdapter<T> extends JsonAdapter<T>
{
	// wrapped adapter
	public final JsonAdapter<T> delegate;

	public NonNullAdapter(JsonAdapter<T> delegate)
	{
		this.delegate = delegate;
	}


	@Override
	public T fromJson(JsonReader reader) throws IOException
	{
		// Peeking does not consume the token, so the delegate still reads the whole value from the
		// same position.
		if (reader.peek() == JsonReader.Token.NULL)
			throw new JsonDataException("Unexpected null at " + reader.getPath());
		return delegate.fromJson(reader);
	}


	@Override
	public void toJson(JsonWriter writer, T value) throws IOException
	{
		if (value == null)
			throw new JsonDataException("Unexpected null at " + writer.getPath());
		delegate.toJson(writer, value);
	}


	@Override
	public String toString()
	{
		return delegate + ".nonNull()";
	}
}
