/*
 * Turns each preferences snapshot into the biometric-for-PIN flag and passes it to the wrapped
 * collector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_ALLOW_BIOMETRIC_FOR_PIN

public class AllowBiometricForPinCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields true, so biometrics are allowed by default.
        collector.emit(value[PREF_ALLOW_BIOMETRIC_FOR_PIN] ?: true)
    }
}
