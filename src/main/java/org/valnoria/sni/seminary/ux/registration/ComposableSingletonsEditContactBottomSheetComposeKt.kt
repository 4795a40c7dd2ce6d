package org.valnoria.sni.seminary.ux.registration

import androidx.compose.runtime.Composable
import org.valnoria.sni.core.ui.compose.Hoisted

// Bottom sheet filled with placeholder values, shown without a view model
internal val lambda1: @Composable () -> Unit = {
    BottomSheet(
        "Edit Contact",
        Hoisted("First Name"),
        Hoisted("Last Name"),
        Hoisted("Preferred Contact Method"),
        emptyList(),
        Hoisted("email"),
        Hoisted("homePhone"),
        Hoisted("mobilePhone"),
        Hoisted("textMsgNumber"),
        Hoisted("textCountry"),
        emptyList(),
        Hoisted("addressLine1"),
        Hoisted("addressLine2"),
        Hoisted("addressLine3"),
        Hoisted("country"),
        Hoisted(null)
    )
}
