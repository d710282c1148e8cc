package app.endpoints;

import com.dallenia.community.endpoints.MenuToolsEndPoints;

import dagger.internal.Preconditions;


/**
 * Static factory returning the module's MenuToolsEndPoints after it passes through Preconditions.checkNotNullFromProvides.
 */
public final class MenuToolsEndPointsProvider {
  public static MenuToolsEndPoints getMenuToolsEndPoints() {
    return Preconditions.checkNotNullFromProvides(EndPointFactory.INSTANCE.createMenuToolsEndPoints());
  }
}
