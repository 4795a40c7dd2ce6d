/*
 * Holds composable lambdas as stored values. Two of them draw the attach and send icons with
 * localized content descriptions. A third builds feedback screen content from fixed text fields
 * and four named attachments. The last wraps that content in a Surface.
 */
package org.valnoria.mobile.about.ux.compose.feedback

import android.net.Uri
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.sni.core.ui.compose.Hoisted

internal object FeedbackScreenLambdas {
    val lambda_1 = @Composable {
        Icon(
            Icons.Outlined.AttachFile,
            contentDescription = stringResource(id = R.string.feedback_attach),
        )
    }

    val lambda_2 = @Composable {
        Icon(
            Icons.Filled.Send,
            contentDescription = stringResource(id = R.string.feedback_submit),
        )
    }

    // Sample content with placeholder values and no-op callbacks
    val lambda_3 = @Composable {
        val name = Hoisted("Name")
        val email = Hoisted("Email")
        val category = Hoisted("Category")
        val description = Hoisted("Description")
        // Each entry uses Uri.EMPTY, so only the file names carry content. The array is spread
        // into a list with listOf(*attachmentItems) when passed below.
        val attachmentItems = arrayOf(
            AttachmentItem(
                name = "Item1.jpg",
                uri = Uri.EMPTY,
            ),
            AttachmentItem(
                name = "Item2.jpg",
                uri = Uri.EMPTY,
            ),
            AttachmentItem(
                name = "Item3.jpg",
                uri = Uri.EMPTY,
            ),
            AttachmentItem(
                name = "Item4.jpg",
                uri = Uri.EMPTY,
            ),
        )
        // Arguments are positional: the four Hoisted fields, the four attachments as a list, an
        // empty list, and then five callbacks.
        FeedbackScreenContent(
            name,
            email,
            category,
            description,
            listOf(*attachmentItems),
            emptyList(),
            {},
            {},
            { },
            { },
            { },
        )
    }

    val lambda_4 = @Composable {
        // Surface supplies a Material background and content color that lambda_3 alone does not
        // set.
        Surface { lambda_3() }
    }
}
