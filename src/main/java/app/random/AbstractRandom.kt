/*
 * Subclasses supply the java.util.Random, and nextInt forwards to it, calling impl() again on
 * every draw.
 */
package app.random

/**
 * A RandomBase that draws from the java.util.Random given by impl().
 */
abstract class AbstractRandom : RandomBase() {
    abstract fun impl(): java.util.Random

    override fun nextInt(): Int = impl().nextInt()
}
