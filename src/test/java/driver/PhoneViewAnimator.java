package driver;

import android.widget.ViewAnimator;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's ViewAnimator (a TextSwitcher's base) runs its own code, as on a phone. Robolectric's stock shadow kept
 * the shown child apart from the view's own index, so a TextSwitcher wrote each new text into the child it had just
 * hidden (a review's like count stayed blank after the like). Named in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class PhoneViewAnimator extends ShadowViewGroup {
}
