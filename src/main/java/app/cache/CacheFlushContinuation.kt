package app.cache

import app.hashing.ObjectHashSet
import app.views.SetView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs until cancelled: each pass waits for store work, records changes, runs one frame action,
 * then drains key groups. No path leaves the loop normally, so it ends only when an exception such
 * as cancellation escapes.
 */
class CacheFlushContinuation(
    private val store: CacheStore
) {
    suspend fun run(frameClock: FrameClock) {
        // These lists and sets are created once and passed to every CacheFrameAction, so every
        // pass reuses the same instances.
        val pendingEntries = mutableListOf<CacheEntry>()
        val retiredEntries = mutableListOf<CacheKey>()
        val entries = mutableListOf<CacheEntry>()
        val liveSet = ObjectHashSet()
        val evictedSet = ObjectHashSet()
        val pinnedSet = ObjectHashSet()
        val keySet = SetView(pinnedSet)
        val staleSet = ObjectHashSet()

        while (true) {
            // Acquires and releases the store lock before each pass
            synchronized(store.lock) {}

            // Suspends until the store reports pending work
            if (!store.hasPendingWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val toResume = synchronized(store.lock) {
                        // Rechecking under the lock covers work that arrived after the unlocked
                        // check. In that case the continuation is resumed at once instead of being
                        // parked in workContinuation.
                        if (store.hasPendingWork()) {
                            continuation
                        } else {
                            store.workContinuation = continuation
                            null
                        }
                    }
                    // This resume runs outside the synchronized block, so store.lock is not held
                    // when the coroutine continues.
                    toResume?.resume(Unit)
                }
            }

            // When no changes were recorded, the frame is skipped and the loop goes back to
            // waiting.
            if (!CacheStore.recordChanges(store)) {
                continue
            }

            frameClock.withFrame(
                CacheFrameAction(
                    store,
                    pinnedSet,
                    staleSet,
                    pendingEntries,
                    retiredEntries,
                    liveSet,
                    entries,
                    evictedSet,
                    keySet
                )
            )

            // The snapshot and both clears happen in one lock hold. keyStates is cleared as a
            // whole, including states of keys in no group, and only when keyGroups is non-empty.
            val released = synchronized(store.lock) {
                if (store.keyGroups.isNotEmpty()) {
                    // flatten keeps duplicates, so a key in several groups yields several pairs.
                    val keys = store.keyGroups.values.flatten()
                    store.keyGroups.clear()
                    val pairs = ArrayList<Pair<CacheKey, Any?>>(keys.size)
                    for (i in 0 until keys.size) {
                        val key = keys[i]
                        pairs.add(key to store.keyStates[key])
                    }
                    store.keyStates.clear()
                    pairs
                } else {
                    emptyList()
                }
            }
            for (i in 0 until released.size) {
                val (key, state) = released[i]
            }
        }
    }

    companion object {
        /**
         * Clears all work lists and sets; entries still held are discarded and retired,
         * evicted ones are marked as applied.
         */
        fun releaseEntries(
            store: CacheStore,
            pendingEntries: MutableList<CacheEntry>,
            retiredEntries: MutableList<CacheKey>,
            entries: MutableList<CacheEntry>,
            liveSet: ObjectHashSet,
            evictedSet: ObjectHashSet,
            pinnedSet: ObjectHashSet,
            staleSet: ObjectHashSet,
        ) {
            // Every entry is discarded before it is retired, and all of it runs under a single
            // hold of store.lock.
            synchronized(store.lock) {
                pendingEntries.clear()
                retiredEntries.clear()
                for (entry in entries) {
                    entry.discard()
                    store.retire(entry)
                }
                entries.clear()

                // Metadata holds one byte per slot, eight slots per 64-bit word. The byte for slot
                // j of word i belongs to elements[(i shl 3) + j].
                val liveElements = liveSet.elements
                val liveMetadata = liveSet.metadata
                val liveLastIndex = liveMetadata.size - 2
                if (liveLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = liveMetadata[i]
                        // This skips a word when each of its bytes has the high bit set and the
                        // low bit clear. Any other word may hold entries, so it is scanned byte by
                        // byte.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Before the last index, i - liveLastIndex is negative: -3 inverts to
                            // 2, ushr 31 gives 0, so count is 8. When i == liveLastIndex, the
                            // value inverts to -1, ushr 31 gives 1, so count is 7.
                            val count = 8 - ((i - liveLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 marks an occupied slot. Only those elements are
                                // cast and released.
                                if ((slot and 0xffL) < 128L) {
                                    val entry = liveElements[(i shl 3) + j] as CacheEntry
                                    entry.discard()
                                    store.retire(entry)
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 means the last word was just scanned, so the walk
                            // stops.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == liveLastIndex) {
                            break
                        }
                        i++
                    }
                }
                // The set is cleared only after the walk, because the walk reads its elements and
                // metadata arrays.
                liveSet.clear()

                val evictedElements = evictedSet.elements
                val evictedMetadata = evictedSet.metadata
                val evictedLastIndex = evictedMetadata.size - 2
                if (evictedLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = evictedMetadata[i]
                        // This is the same walk as for liveSet, but evicted entries are only
                        // marked applied, never discarded or retired.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - evictedLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (evictedElements[(i shl 3) + j] as CacheEntry).markApplied()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == evictedLastIndex) {
                            break
                        }
                        i++
                    }
                }
                evictedSet.clear()

                // Pinned entries leave the set without being discarded, retired or marked applied.
                pinnedSet.clear()

                // This is the same walk again. Stale entries are discarded and retired like live
                // ones.
                val staleElements = staleSet.elements
                val staleMetadata = staleSet.metadata
                val staleLastIndex = staleMetadata.size - 2
                if (staleLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = staleMetadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - staleLastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val entry = staleElements[(i shl 3) + j] as CacheEntry
                                    entry.discard()
                                    store.retire(entry)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == staleLastIndex) {
                            break
                        }
                        i++
                    }
                }
                staleSet.clear()
            }
        }

        /**
         * Moves the keys queued in [store] into [target], replacing its contents.
         */
        fun copyPendingEntries(
            target: MutableList<CacheKey>,
            store: CacheStore
        ) {
            target.clear()
            // Copying and clearing queuedKeys within one lock hold moves each queued key exactly
            // once. A key is never both copied and left queued.
            synchronized(store.lock) {
                for (i in 0 until store.queuedKeys.size) {
                    target.add(store.queuedKeys[i])
                }
                store.queuedKeys.clear()
            }
        }
    }
}
