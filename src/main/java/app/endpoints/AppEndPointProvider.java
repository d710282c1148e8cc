package app.endpoints;

import com.velvovan.app.endpoint.AppEndPoint;

import pv.b_2;

import qx.a_2;

/**
 * Static factory returning EndPointModule.createAppEndPoint's result after it passes through
 * b_2.d.
 */
public final class AppEndPointProvider implements a_2 {
	public static AppEndPoint provide() {
		return b_2.d(EndPointModule.INSTANCE.createAppEndPoint());
	}
}
