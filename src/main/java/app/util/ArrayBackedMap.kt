/*
 * Keeps a map in two parallel arrays: hashes holds the key hashes in ascending order, and
 * keyValues holds each key at 2i with its value at 2i+1, while size counts the live entries.
 * indexOf and indexOfNull find an entry by binary search on the hash, then probe the neighbours
 * that share that hash. equals, hashCode and toString all walk the same interleaved layout.
 */
package app.util

class ArrayBackedMap {

    var hashes: IntArray = IntArray(0)
    var keyValues: Array<Any?> = arrayOfNulls(0)
    var size: Int = 0

    /**
     * Returns the entry index, or a negative value whose inv() is an insertion point. For hashes
     * [3,5,5,9] and an absent key with hash 5, probing stops at index 3 and the result is ~3 = -4;
     * an absent hash returns binarySearch's own negative result.
     */
    fun indexOf(hash: Int, key: Any?): Int {
        val n = size
        if (n == 0) return -1

        val index = java.util.Arrays.binarySearch(hashes, 0, n, hash)
        if (index < 0) return index
        if (key == keyValues[index shl 1]) return index

        // Collision probing
        var end = index + 1
        while (end < n && hashes[end] == hash) {
            if (key == keyValues[end shl 1]) return end
            end++
        }
        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == keyValues[i shl 1]) return i
            i--
        }
        return end.inv()
    }

    fun indexOfNull(): Int {
        val n = size
        if (n == 0) return -1

        // A null key is looked up under hash 0 and matches only a stored null key.
        val index = java.util.Arrays.binarySearch(hashes, 0, n, 0)
        if (index < 0) return index
        if (keyValues[index shl 1] == null) return index

        var end = index + 1
        while (end < n && hashes[end] == 0) {
            if (keyValues[end shl 1] == null) return end
            end++
        }
        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (keyValues[i shl 1] == null) return i
            i--
        }
        return end.inv()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            return if (other is ArrayBackedMap) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = keyValues[i * 2]
                    val value = keyValues[i * 2 + 1]
                    
                    // Lookups in the other map recompute key.hashCode(), so both maps must store
                    // hashCode() as each key's hash. A null value matches only when the key is
                    // actually present in the other map, not merely absent.
                    val index = if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)
                    val otherValue = if (index >= 0) other.keyValues[index * 2 + 1] else null
                    if (value == null) {
                        if (otherValue != null) return false
                        if ((if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)) < 0) return false
                    } else if (!value.equals(otherValue)) {
                        return false
                    }
                }
                true
            } else if (other is Map<*, *>) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = keyValues[i * 2]
                    val value = keyValues[i * 2 + 1]
                    
                    val otherValue = other[key]
                    if (value == null) {
                        if (otherValue != null || !other.containsKey(key)) return false
                    } else if (!value.equals(otherValue)) {
                        return false
                    }
                }
                true
            } else {
                false
            }
        } catch (e: NullPointerException) {
            // Keys or values whose comparison throws one of these exceptions make the maps unequal
            // instead of letting the exception propagate.
            return false
        } catch (e: ClassCastException) {
            return false
        }
    }

    override fun hashCode(): Int {
        val hashArray = hashes
        val map = keyValues
        var n = size
        var hash = 0
        var mapIdx = 1
        
        var i = 0
        while (i < n) {
            val value = map[mapIdx]
            val keyHash = hashArray[i]
            val valueHash = value?.hashCode() ?: 0
            // Summing keyHash xor valueHash matches the java.util.Map hashCode rule when each
            // stored hash equals its key's hashCode(); overflow wraps around.
            hash += (keyHash xor valueHash)
            i++
            mapIdx += 2
        }
        return hash
    }

    override fun toString(): String {
        if (size <= 0) return "{}"
        val sb = StringBuilder(size * 28)
        sb.append('{')
        
        for (i in 0 until size) {
            if (i > 0) sb.append(", ")
            
            val key = keyValues[i * 2]
            // A map stored inside itself prints as (this Map) instead of recursing into its own
            // toString.
            if (key !== this) {
                sb.append(key)
            } else {
                sb.append("(this Map)")
            }
            
            sb.append('=')
            
            val value = keyValues[i * 2 + 1]
            if (value !== this) {
                sb.append(value)
            } else {
                sb.append("(this Map)")
            }
        }
        sb.append('}')
        return sb.toString()
    }
}
