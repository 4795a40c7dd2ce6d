/*
 * Passes the localized registration title to the shared Header composable; the LazyItemScope
 * receiver means it can only be called inside lazy list item content.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Header

@Composable
fun LazyItemScope.FilterRegistrationHeader() {
    Header(stringResource(R.string.registration))
}
