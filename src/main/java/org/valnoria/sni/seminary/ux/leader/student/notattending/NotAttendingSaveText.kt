/*
 * Renders the localized save string in upper case as a Text inside a Row.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import org.valnoria.sni.R

@Composable
fun RowScope.NotAttendingSaveText() {
    // Upper-casing follows the current Compose locale, so language-specific case rules apply.
    Text(stringResource(R.string.save).toUpperCase(Locale.current))
}
