package app.feedback;

import pv.EndPointFactory;
import qx.EndPointProvider;

public final class RatingViewModelProvider implements EndPointProvider {
   /**
    * The name goes through EndPointFactory.checkNotNull before it is returned.
    */
   public static String getViewModelName() {
      return EndPointFactory.checkNotNull(app.feedback.RatingViewModelName.getClassName());
   }
}
