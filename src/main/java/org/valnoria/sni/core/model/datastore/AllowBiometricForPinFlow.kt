/*
 * Exposes the biometric-for-PIN setting as a Flow<Boolean> by collecting the underlying
 * preferences flow through AllowBiometricForPinCollector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AllowBiometricForPinFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every upstream snapshot emits a value, even when the flag did not change.
        flow.collect(AllowBiometricForPinCollector(collector))
    }
}
