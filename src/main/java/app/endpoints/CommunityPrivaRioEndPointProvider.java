package app.endpoints;

import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint;

import pv.b_2;

import qx.a_2;

/**
 * Static factory returning the module's CommunityPrivaRioEndPoint after it passes through b_2.d.
 */
public final class CommunityPrivaRioEndPointProvider implements a_2 {
  public static CommunityPrivaRioEndPoint provide() {
    return b_2.d(EndPointModule.INSTANCE.createCommunityPrivaRioEndPoint());
  }
}
