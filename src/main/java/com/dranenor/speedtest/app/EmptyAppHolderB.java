/*
 * Declares an empty final class with no fields or methods.
 */
package com.dranenor.speedtest.app;

public final class EmptyAppHolderB {
}
