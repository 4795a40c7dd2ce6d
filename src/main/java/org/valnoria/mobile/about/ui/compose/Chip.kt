/*
 * Renders an attachment as a rounded, primary-coloured chip. Tapping the chip reports the
 * attachment's URI, and its close button reports the attachment's name, so callers identify
 * removals by name rather than by URI.
 */
package org.valnoria.mobile.about.ui.compose

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.ui.compose.theme.LibraryTheme

@Composable
fun Chip(attachmentItem: AttachmentItem, onTapped: (Uri) -> Unit, onRemoved: (String) -> Unit) {
    Surface(
        shape = CircleShape,
        color = MaterialTheme.colors.primary,
        modifier = Modifier.padding(4.dp)
    ) {
        // The clickable Box wraps the whole row, so taps on the label open the attachment, while
        // the trailing IconButton handles its own clicks.
        Box(Modifier.clickable { onTapped(attachmentItem.uri) }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only start padding is set, since the icon button's touch area supplies the space
                // on the trailing side.
                Text(
                    text = attachmentItem.name,
                    modifier = Modifier.padding(start = 16.dp)
                )
                IconButton(
                    onClick = { onRemoved(attachmentItem.name) },
                    content = { Icon(imageVector = Icons.Rounded.Close, null) }
                )
            }
        }
    }
}

@Composable
private fun ChipPreview() {
    // The theme wrapper makes the primary colour resolve from the library theme instead of
    // Material defaults.
    LibraryTheme {
        Chip(attachmentItem = AttachmentItem("picture.jpg", Uri.parse("")), {}, {})
    }
}
