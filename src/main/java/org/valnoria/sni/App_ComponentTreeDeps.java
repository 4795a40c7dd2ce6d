/*
 * Declares an empty final class with no fields or methods.
 */
package org.valnoria.sni;

public final class App_ComponentTreeDeps {
}
