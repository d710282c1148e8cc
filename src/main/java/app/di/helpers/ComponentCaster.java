package app.di.helpers;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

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
    if (componentHolder instanceof GeneratedComponent) {
      return componentType.cast(componentHolder);
    } else if (componentHolder instanceof GeneratedComponentManager) {
      // Recurses on the unwrapped object until a GeneratedComponent is found or the else branch
      // throws.
      return castComponent(((GeneratedComponentManager<?>)componentHolder).generatedComponent(),
          componentType);
    } else {
      // A null holder also ends here, failing with NullPointerException on getClass().
      throw new IllegalStateException(
          String.format(
              "Given component holder %s does not implement %s or %s",
              componentHolder.getClass(),
              GeneratedComponent.class,
              GeneratedComponentManager.class));
    }
  }
}
