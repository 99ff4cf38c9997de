/*
 * Holds binding ids; only _all, valued 0, is declared here.
 */
package ru.alnenor.app;

public class BR {
  public static final int _all = 0;
}
