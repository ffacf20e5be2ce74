package com.dranenor.kotlin

/**
 * A class representing data that is stored as a simple *nested* chain of cons cells ending in
 * [Nil].
 *
 * The advantage of this class is that the data is available as a simple *nested* data structure
 * and is very straight forward to work with.
 *
 * The disadvantage of this class is that access to elements relies upon calling
 * [Cons.consumeHead].  Because this data structure is recursive, you have to consume it from the
 * head down to the particular element that you want.  You can use `drop1` ... `drop10` to skip up
 * to ten places.
 *
 * ## Eager vs deferred tail
 * If the tail is known when the cell is created, you should use [AnonData.Cons.Eager].
 *
 * If the tail will not be known until after the object has been created, you should use
 * [AnonData.Cons.DeferredTail] and call [AnonData.Cons.DeferredTail.provideTail] once it is.
 */
sealed class AnonData {
  // Terminal element of the chain.
  object Nil:
    AnonData() {
    fun endNoOp() {}
  }

  /**
   * A cons cell holding a [head] and a [tail].
   */
  abstract class Cons<T, U: AnonData>: AnonData() {
    /**
     * Consume the head of the list and return the tail.
     */
    fun consumeHead(consume: (T) -> Unit): U {
      // the tail is read before the head is consumed
      val tail = tail
      val head = head
      // Because the tail is read first, a DeferredTail with no tail throws before consume runs, so
      // a head is never consumed without its tail.
      consume(head)
      return tail
    }

    abstract val head: T

    abstract val tail: U

    data class Eager<T, U: AnonData>(
      override val head: T,
      override val tail: U
    ): Cons<T, U>()

    /**
     * A cons cell where the tail is not initialized until some time later, most likely after the
     * cons cell is returned.
     *
     * This is not a thread-safe class and you should be aware of this if you make calls to
     * [Cons.consumeHead].
     */
    class DeferredTail<T, U: AnonData>(override val head: T): Cons<T, U>() {
      private var _tail: U? = null

      /**
       * Throws NullPointerException until provideTail has run.
       */
      override val tail: U
        get() = _tail!!

      /**
       * Provide the tail to the [Cons.DeferredTail] after it is constructed.  It may only be
       * provided once.
       *
       * ```
       * fun deferredTail(): Cons.DeferredTail<String, Nil> {
       *   val cons = Cons.DeferredTail<String, Nil>(head = "asdf")
       *
       *   cons.provideTail(tail = AnonData.Nil)
       *
       *   return cons
       * }
       * ```
       */
      fun provideTail(tail: U) {
        // The tail is set at most once, and a second call throws even with the same tail.
        if (this._tail != null) throw RuntimeException("cannot provide tail twice")
        this._tail = tail
      }

      @Suppress("UNCHECKED_CAST")
      fun unsafeProvideTail(tail: Any?) {
        // The cast to erased U is unchecked, so a wrong type is not rejected here. It can fail
        // later where the tail is used as a concrete type.
        provideTail(tail as U)
      }
    }

  }

  companion object {
    /**
     * Cons itself is abstract, and this factory reads like a constructor but always builds Eager.
     */
    fun <T, U: AnonData>Cons(head: T, tail: U): Cons<T, U> = Cons.Eager(head, tail)
    fun <T> just(value: T): Cons<T, Nil> = Cons(value, Nil)
  }
}
