package app.endpoints;

import com.velvovan.app.endpoint.AppEndPoint;

import dagger.internal.Preconditions;


/**
 * Static factory returning EndPointModule.createAppEndPoint's result after it passes through
 * Preconditions.checkNotNullFromProvides.
 */
public final class AppEndPointProvider {
	public static AppEndPoint getAppEndPoint() {
		return Preconditions.checkNotNullFromProvides(EndPointFactory.INSTANCE.createAppEndPoint());
	}
}
