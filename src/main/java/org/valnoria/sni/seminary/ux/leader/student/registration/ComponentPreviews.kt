package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a single component, drawn on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class ComponentPreviews
