/*
 * Declares an empty final class with no fields or methods.
 */
package com.dranenor.android;

final public class AndroidUtils {


}
