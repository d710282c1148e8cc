package app.endpoints;

import com.dallenia.community.endpoints.MenuToolsEndPoints;

import pv.b_2;

import qx.a_2;

/**
 * Static factory returning the module's MenuToolsEndPoints after it passes through b_2.d.
 */
public final class MenuToolsEndPointsProvider implements a_2 {
  public static MenuToolsEndPoints provide() {
    return b_2.d(EndPointModule.INSTANCE.createMenuToolsEndPoints());
  }
}
