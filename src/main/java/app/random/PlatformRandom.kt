/*
 * Gives AbstractRandom one java.util.Random per thread, which ThreadLocal creates on that thread's
 * first impl call.
 */
package app.random

import java.util.Random

class PlatformRandom : AbstractRandom() {
    // One java.util.Random per thread.
    @JvmField
    val implStorage = ImplStorage()

    override fun impl(): Random = implStorage.get()

    class ImplStorage : ThreadLocal<Random>() {
        public override fun initialValue(): Random = Random()
    }
}
