/*
 * Finds the first do-not-mock policy that applies to a mock's requested type or its extra
 * interfaces. It checks each type, then its superclass chain, then its interfaces, depth first.
 * The entry point hands each root type to the recursive helper, which asks the enforcer about one
 * class at a time and stops at the first non-null answer. Types whose whole hierarchy passes go
 * into a shared cache, so later mocks skip them.
 */
package org.mockito.plugins;

import org.mockito.mock.MockCreationSettings;

/**
 * Static helpers backing the default methods of {@link DoNotMockEnforcer}.
 */
public final class DoNotMockEnforcer$_CC {
  public static String $default$checkTypeForDoNotMockViolation(
      DoNotMockEnforcer enforcer, MockCreationSettings<?> settings) {
    final String mockedTypePolicy =
        $private$recursiveCheckDoNotMockAnnotationForType(enforcer, settings.getTypeToMock());
    // The mocked type is checked before any extra interface, so its policy wins when both are
    // flagged.
    if (mockedTypePolicy != null) {
      return mockedTypePolicy;
    }
    for (Class<?> type : settings.getExtraInterfaces()) {
      String extraInterfacePolicy = $private$recursiveCheckDoNotMockAnnotationForType(enforcer, type);
      if (extraInterfacePolicy != null) {
        return extraInterfacePolicy;
      }
    }

    // Null means no type in any of the hierarchies carried a policy.
    return null;
  }

  public static String $private$recursiveCheckDoNotMockAnnotationForType(
      DoNotMockEnforcer enforcer, Class<?> type) {
    // Ends a branch past Object or above an interface, where getSuperclass returns null.
    if (type == null) return null;
    if (DoNotMockEnforcer.Cache.MOCKABLE_TYPES.contains(type)) {
      return null;
    }

    String policy = enforcer.checkTypeForDoNotMockViolation(type);

    if (policy != null) {
      return policy;
    }

    policy = $private$recursiveCheckDoNotMockAnnotationForType(enforcer, type.getSuperclass());

    if (policy != null) {
      return policy;
    }

    for (Class<?> anInterface : type.getInterfaces()) {
      policy = $private$recursiveCheckDoNotMockAnnotationForType(enforcer, anInterface);

      if (policy != null) {
        return policy;
      }
    }
    // The whole hierarchy passed, so remember this type as mockable
    DoNotMockEnforcer.Cache.MOCKABLE_TYPES.add(type);
    return null;
  }
}
