/*
 * Declares a class with no fields or methods.
 */
package ru.alnenor.pozdravleniya.app.util.ads;

public class AppodealUtil {
}
