/*
 * Declares a nextInt source. Its companion object delegates to the platform default random.
 * Serializing the companion writes a marker object, and the marker's readResolve returns the
 * companion, so deserialization keeps a single instance.
 */
package app.random

import app.platform.PlatformSupport
import java.io.Serializable

abstract class RandomBase {
    abstract fun nextInt(): Int

    companion object Default : RandomBase(), Serializable {
        private val defaultRandom: RandomBase = PlatformSupport.instance.defaultRandom()

        // Serializes as a marker object that resolves back to this instance.
        private fun writeReplace(): Any = SerializedDefault

        override fun nextInt(): Int = defaultRandom.nextInt()

        object SerializedDefault : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = Default
        }
    }
}
