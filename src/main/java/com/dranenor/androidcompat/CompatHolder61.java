/*
 * An empty final class in this package, with no members declared.
 */
package com.dranenor.androidcompat;

public final class CompatHolder61 {
}
