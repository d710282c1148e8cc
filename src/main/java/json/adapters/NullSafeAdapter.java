/*
 * Wraps a Moshi adapter so JSON null maps to Java null in both directions, and the delegate only
 * receives non-null values and tokens.
 */
package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * adapter that passes null values through and delegates the rest
 */
public final class NullSafeAdapter<T> extends JsonAdapter<T>
{
	// wrapped adapter
	public final JsonAdapter<T> delegate;

	public NullSafeAdapter(JsonAdapter<T> delegate)
	{
		this.delegate = delegate;
	}


	@Override
	public T fromJson(JsonReader reader) throws IOException
	{
		// nextNull consumes the null token and returns null, leaving the reader after it.
		if (reader.peek() == JsonReader.Token.NULL)
			return reader.nextNull();
		return delegate.fromJson(reader);
	}


	@Override
	public void toJson(JsonWriter writer, T value) throws IOException
	{
		if (value == null)
			writer.nullValue();
		else
			delegate.toJson(writer, value);
	}


	@Override
	public String toString()
	{
		return delegate + ".nullSafe()";
	}
}
