/*
 * Declares a final class with no fields or methods.
 */
package com.midelia.theme;

public final class EmptyMarker {
}
