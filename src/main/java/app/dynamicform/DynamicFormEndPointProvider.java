package app.dynamicform;

import com.dallenia.dynamicform.endpoint.DynamicFormEndPoint;

import factory.EndPointFactory;

import provider.EndPointProvider;

public final class DynamicFormEndPointProvider implements EndPointProvider {
    /**
     * Provides the dynamic form end point.
     *
     * @return end point api
     */
    public static DynamicFormEndPoint provideEndPoint() {
        // Nothing here caches the result; every call goes back to EndPointFactory.create.
        return EndPointFactory.create(DynamicFormApi.INSTANCE.getEndPoint());
    }
}
