/*
 * Binding-variable id table whose only entry is _all, with id 0.
 */
package ru.alnenor.pozdravleniya.app.core;

public class BR {
  public static final int _all = 0;
}
