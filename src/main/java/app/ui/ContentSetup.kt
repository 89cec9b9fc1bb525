/*
 * Builds one function object whose behaviour is picked by kind: two branches fill a LazyListScope
 * with indexed items drawn from source, and the other registers orientation sensor listeners and
 * returns a DisposableEffectResult that removes them. Each branch casts argument, source, target
 * and state without checks, so the caller must supply the types that branch expects. target and
 * state are passed on to the item content or to the sensor listener.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import android.content.Context
import android.hardware.SensorManager

/**
 * Lambda partagée, dont le comportement dépend de [kind] :
 *
 * - `kind = 0` : contenu d'une LazyRow, un élément par index de [source]
 * - `kind = 1` : enregistrement des capteurs d'orientation dans un DisposableEffect
 * - autre : contenu d'une LazyColumn sur [source], suivi d'un élément de pied de liste
 */
class ContentSetup(
    val source: Any?,
    val target: Any?,
    val state: MutableState<*>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = argument as LazyListScope
                val entries = source as List<*>
                val entryCount = entries.size
                // Builds the indices from 0 up to the last entry, so three entries give [0, 1, 2].
                // An empty list gives 0..-1, which is empty, so no items are emitted.
                val rangeList = (0..entryCount - 1).toList()
                scope.items(
                    rangeList.size,
                    null,
                    ItemAccessor(5, rangeList),
                    LazyItemContent(
                            entries,
                            target,
                            state as MutableState<Any?>,
                            0
                        ).content
                )
                return Unit
            }
            1 -> {
                val context = source as Context
                val sensorMgr = context.getSystemService("sensor") as SensorManager
                // Vecteur de rotation si disponible, sinon accéléromètre et magnétomètre
                val rotVec = sensorMgr.getDefaultSensor(11)
                val accel = sensorMgr.getDefaultSensor(1)
                val mag = sensorMgr.getDefaultSensor(2)
                // One listener receives every registered sensor and writes into target and state,
                // so target must really be a MutableFloatState.
                val listener = OrientationSensorListener(target as MutableFloatState, state)
                if (rotVec != null) {
                    // When the rotation vector exists, the accelerometer and magnetometer are
                    // looked up but never registered.
                    sensorMgr.registerListener(listener, rotVec, 1)
                } else {
                    // Each fallback sensor is registered on its own, so a device lacking one still
                    // gets the other. With neither, nothing is registered and dispose has nothing
                    // to remove.
                    if (accel != null) sensorMgr.registerListener(listener, accel, 1)
                    if (mag != null) sensorMgr.registerListener(listener, mag, 1)
                }
                return object : DisposableEffectResult {
                    /**
                     * Unregistering by listener alone removes it from every sensor it was attached
                     * to, which covers both branches above.
                     */
                    override fun dispose() = sensorMgr.unregisterListener(listener)
                }
            }
            else -> {
                val scope = argument as LazyListScope
                val entries = source as List<*>
                scope.items(
                    entries.size,
                    null,
                    ItemAccessor(11, entries),
                    LazyItemContent(entries, target, state as MutableState<Any?>, 4).content
                )
                // Added after all entries, so the column always ends with 24 dp of blank space,
                // even when the list is empty.
                scope.item { Spacer(Modifier.height(24.dp)) }
                return Unit
            }
        }
    }
}
