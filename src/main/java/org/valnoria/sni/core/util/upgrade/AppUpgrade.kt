package org.valnoria.sni.core.util.upgrade

import android.content.SharedPreferences
import androidx.core.content.edit
import timber.log.Timber

interface AppUpgrade {

    //region shared prefs
    /**
     * Moves a string value stored at [oldKey] to [newKey].
     * If this fails, [oldKey] is removed.
     *
     * @param oldKey The existing key
     * @param newKey The new, desired key
     * @param defaultValueOnFailure The default used when reading the value stored at [oldKey]
     */
    fun SharedPreferences.renameStringKey(oldKey: String, newKey: String, defaultValueOnFailure: String) {
        // A missing oldKey is a no-op. Otherwise the put and the remove share one editor, so they
        // land together and any value already at newKey is overwritten. If oldKey holds a
        // non-string, getString throws ClassCastException. The catch then deletes oldKey, so the
        // value is lost and newKey is left unset.
        try {
            if (contains(oldKey)) {
                edit {
                    putString(newKey, getString(oldKey, defaultValueOnFailure))
                    remove(oldKey)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to rename shared pref key from `$oldKey` to `$newKey` during app upgrade")
            edit { remove(oldKey) }
        }
    }

    /**
     * Moves a boolean value stored at [oldKey] to [newKey].
     * If this fails, [oldKey] is removed.
     *
     * @param oldKey The existing key
     * @param newKey The new, desired key
     * @param defaultValueOnFailure The default used when reading the value stored at [oldKey]
     */
    fun SharedPreferences.renameBoolKey(oldKey: String, newKey: String, defaultValueOnFailure: Boolean) {
        // Same rules as renameStringKey; a non-boolean under oldKey is lost.
        try {
            if (contains(oldKey)) {
                edit {
                    putBoolean(newKey, getBoolean(oldKey, defaultValueOnFailure))
                    remove(oldKey)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to rename shared pref key from `$oldKey` to `$newKey` during app upgrade")
            edit { remove(oldKey) }
        }
    }

    /**
     * Moves a long value stored at [oldKey] to [newKey].
     * If this fails, [oldKey] is removed.
     *
     * @param oldKey The existing key
     * @param newKey The new, desired key
     * @param defaultValueOnFailure The default used when reading the value stored at [oldKey]
     */
    fun SharedPreferences.renameLongKey(oldKey: String, newKey: String, defaultValueOnFailure: Long) {
        // Same rules as renameStringKey; a non-long under oldKey, even an int, is lost.
        try {
            if (contains(oldKey)) {
                edit {
                    putLong(newKey, getLong(oldKey, defaultValueOnFailure))
                    remove(oldKey)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to rename shared pref key from `$oldKey` to `$newKey` during app upgrade")
            edit { remove(oldKey) }
        }
    }

    /**
     * Moves an int value stored at [oldKey] to [newKey].
     * If this fails, [oldKey] is removed.
     *
     * @param oldKey The existing key
     * @param newKey The new, desired key
     * @param defaultValueOnFailure The default used when reading the value stored at [oldKey]
     */
    fun SharedPreferences.renameIntKey(oldKey: String, newKey: String, defaultValueOnFailure: Int) {
        // Same rules as renameStringKey; a non-int under oldKey, even a long, is lost.
        try {
            if (contains(oldKey)) {
                edit {
                    putInt(newKey, getInt(oldKey, defaultValueOnFailure))
                    remove(oldKey)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to rename shared pref key from `$oldKey` to `$newKey` during app upgrade")
            edit { remove(oldKey) }
        }
    }
    //endregion
}
