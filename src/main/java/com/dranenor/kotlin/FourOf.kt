/*
 * Holds four same-typed values with data-class equality, copying and destructuring.
 */
package com.dranenor.kotlin

data class FourOf<T>(val item0: T,val item1: T,val item2: T,val item3: T)
