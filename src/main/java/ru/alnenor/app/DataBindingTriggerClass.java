/*
 * Empty public class that declares no fields, methods or constructors.
 */
package ru.alnenor.app;

public class DataBindingTriggerClass {
}
