/*
 * Provides extension properties on AnonData.Cons that skip a fixed number of cells by chaining
 * tail reads. Each receiver type nests one Cons per step, so a dropN property is only available on
 * a chain statically known to hold at least N cells, and the result keeps the exact remaining type
 * T. Being inline, each getter expands to the tail chain at the call site, and a DeferredTail on
 * the path throws if its tail was never provided.
 */
@file:JvmName("AnonDataDropKludgeKt")

package com.dranenor.kotlin

/**
 * Get the tail after one `consumeHead` down the chain.
 */
inline val <T: AnonData>AnonData.Cons<*, out T>.drop1 get() = tail

/**
 * Get the tail after two `consumeHead` down the chain.
 */
inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out T>>.drop2 get() = tail.tail

/**
 * Example: on Cons(1, Cons(2, Cons(3, Nil))), drop3 yields Nil with T inferred as Nil, while a
 * two-cell chain does not compile.
 */
inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>.drop3
  get() = tail.tail.tail

/**
 * The out projections let any Cons subtype, Eager or DeferredTail, match at each level.
 */
inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>>.drop4
  get() = tail.tail.tail.tail

inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>>>.drop5
  get() = tail.tail.tail.tail.tail

inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>>>>.drop6
  get() = tail.tail.tail.tail.tail.tail

inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>>>>>.drop7
  get() = tail.tail.tail.tail.tail.tail.tail

inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>>>>>>.drop8
  get() = tail.tail.tail.tail.tail.tail.tail.tail

inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>>>>>>>.drop9
  get() = tail.tail.tail.tail.tail.tail.tail.tail.tail

/**
 * drop10 is the deepest skip defined here; chaining covers longer skips, e.g. x.drop10.drop2 skips
 * twelve cells.
 */
inline val <T: AnonData>AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out AnonData.Cons<*, out T>>>>>>>>>>.drop10
  get() = tail.tail.tail.tail.tail.tail.tail.tail.tail.tail
