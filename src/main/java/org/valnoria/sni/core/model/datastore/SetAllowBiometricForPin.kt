/*
 * Writes the allow-biometric-for-PIN flag into a preferences edit, replacing any earlier value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAllowBiometricForPin(value: Boolean) {
    set(UserPreferenceDataSource.Keys.PREF_ALLOW_BIOMETRIC_FOR_PIN, value)
}
