/*
 * Provides one cached composable lambda that renders Acknowledgements with a fixed inline HTML
 * document and a link handler that does nothing.
 */
package org.valnoria.mobile.about.ux.compose.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
object `ComposableSingletons$AcknowledgementsKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -985533291,
        false,
    ) @Composable {
        // Despite its name, url holds literal HTML markup, not an address; it is passed unchanged
        // as acknowledgementsHtml.
        val url = """<!DOCTYPE html>
<html>
<body>
<h2>Fruits List</h2>
<ul>
<li>Apple</li>
<li>Mango</li>
<li>Banana</li>
</ul>
<h2>Language</h2>
<ol>
<li>Hindi</li>
<li>English</li>
<li>Bengali</li>
<li>Spanish</li>
</ol>
</body>
</html>"""
        Acknowledgements(
            acknowledgementsHtml = url,
            onLinkClick = {},
        )
    } as @Composable () -> Unit
}
