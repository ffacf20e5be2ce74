package com.dranenor.kmm.framework.threading.freeze

/**
 * A [List] that is *not safe for concurrent mutator operations*, while still allowing structural
 * sharing in a multi-threaded environment.
 *
 * The most common way to use this class is as follows:
 *
 * ```
 * object FrozenThing {
 *   /**
 *    * [EventListThing] is kept up to date.  It is *not safe for multiple mutators to modify the
 *    * *list* at the same time*.
 *    */
 *   val listOfThings =
 *     NonConcurrentThreadSafeList<EventListThing>()
 *
 *   // Elsewhere, to add to the list we might do this:
 *
 *   fun addThing(thing: EventListThing) {
 *     listOfThings.add(thing)
 *   }
 * }
 * ```
 */
class NonConcurrentThreadSafeList<T>(
  value: List<T>
) : AbstractList<T>() {
  constructor() : this(emptyList())

  private val content = FreezerRef<List<T>>(value)

  private fun <R> modify(
    ref: FreezerRef<List<T>>,
    capacityDiff: Int,
    block: (ArrayList<T>) -> R
  ): R {
    val list0 = ref.value
    // Mutations edit a copy, so no list this class has stored is ever changed in place. With size
    // 3, add gives a copy with capacity 4.
    val array = ArrayList<T>(size + capacityDiff).apply { addAll(list0) }

    val result = block(array)

    // Reading, copying and storing are not atomic, so two mutators at once can lose one change.
    ref.value = array
    return result
  }

  override fun contains(element: T): Boolean = content.value.contains(element)
  override fun get(index: Int): T = content.value[index]
  override val size: Int get() = content.value.size
  override fun indexOf(element: T): Int = content.value.indexOf(element)
  override fun isEmpty(): Boolean = content.value.isEmpty()
  /**
   * Iterates the list stored at call time and is unaffected by later add or remove.
   */
  override fun iterator(): Iterator<T> = content.value.iterator()
  override fun lastIndexOf(element: T): Int = content.value.lastIndexOf(element)

  // Mutation functions

  fun add(element: T, index: Int = size) = modify(content, 1) { it.add(index, element) }
  fun remove(t: T) {
    modify(content, 0) { it.remove(t) }
  }
}
