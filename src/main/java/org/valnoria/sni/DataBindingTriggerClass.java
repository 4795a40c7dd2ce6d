/*
 * An empty public class with no fields, constructors or methods.
 */
package org.valnoria.sni;

public class DataBindingTriggerClass {
}
