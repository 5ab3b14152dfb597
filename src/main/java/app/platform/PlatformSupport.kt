/*
 * Gives shared code its default RandomBase, a new PlatformRandom on each call. The class is open
 * so another platform can override defaultRandom, and the JvmField instance lets Java read
 * PlatformSupport.instance as a static field.
 */
package app.platform

import app.random.PlatformRandom
import app.random.RandomBase

/**
 * What the platform supplies to the shared code: the default random generator.
 */
open class PlatformSupport {
    open fun defaultRandom(): RandomBase = PlatformRandom()

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}
