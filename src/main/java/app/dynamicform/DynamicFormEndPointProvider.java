package app.dynamicform;

import com.dallenia.dynamicform.endpoint.DynamicFormEndPoint;

import dagger.internal.Preconditions;


public final class DynamicFormEndPointProvider {
    /**
     * Provides the dynamic form end point.
     *
     * @return end point api
     */
    public static DynamicFormEndPoint provideEndPoint() {
        // Nothing here caches the result; every call goes back to EndPointFactory.create.
        return Preconditions.checkNotNullFromProvides(DynamicFormApi.INSTANCE.getEndPoint());
    }
}
