// Stand-in for Twitter Kit core (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;
    public final retrofit2.Response response;

    public Result(T data) {
        this(data, null);
    }

    public Result(T data, retrofit2.Response response) {
        this.data = data;
        this.response = response;
    }
}
