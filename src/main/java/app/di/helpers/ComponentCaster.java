package app.di.helpers;

import app.components.ComponentHolder;
import app.components.GeneratedComponentHolder;

/**
 * Casts the specified object to the corresponding component.
 */
public final class ComponentCaster {
  /**
   * Casts the passed object to the corresponding component.
   *
   * @param componentHolder the object to be casted.
   * @param componentType the component class type.
   * @param <T> the component type.
   * @return The component.
   */
  public static <T> T castComponent(final Object componentHolder, final Class<T> componentType) {
    // Checked first, so an object implementing both is cast directly; cast throws
    // ClassCastException on a type mismatch.
    if (componentHolder instanceof ComponentHolder) {
      return componentType.cast(componentHolder);
    } else if (componentHolder instanceof GeneratedComponentHolder) {
      // Recurses on the unwrapped object until a ComponentHolder is found or the else branch
      // throws.
      return castComponent(((GeneratedComponentHolder)componentHolder).generatedComponent(),
          componentType);
    } else {
      // A null holder also ends here, failing with NullPointerException on getClass().
      throw new IllegalStateException(
          String.format(
              "Given component holder %s does not implement %s or %s",
              componentHolder.getClass(),
              ComponentHolder.class,
              GeneratedComponentHolder.class));
    }
  }
}
