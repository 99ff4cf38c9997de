/*
 * Defines a runtime-retained annotation for parameters, locals, fields and methods, and groups the
 * named error-code ints it accepts.
 */
package com.zalnenor.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import np.NPFog;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD, ElementType.METHOD})
public @interface FeedAdErrorCode {
  // Each value comes from a method call rather than a literal, so these ints cannot be used as
  // switch case labels.
  int NO_FILL = NPFog.d(1888);

  int AD_NETWORK = NPFog.d(1890);

  int PLAYBACK = NPFog.d(1892);

  int RESOURCE = NPFog.d(1891);

  int CONFIG = NPFog.d(1893);

  int CONNECTION = NPFog.d(1889);

  int SDK = NPFog.d(1894);

  int PARSER = NPFog.d(1903);

  int CONSENT = NPFog.d(1902);
}
