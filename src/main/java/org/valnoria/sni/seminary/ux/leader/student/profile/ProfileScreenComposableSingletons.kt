package org.valnoria.sni.seminary.ux.leader.student.profile

import androidx.compose.runtime.Composable

import com.google.accompanist.pager.PagerScope

@Suppress("ClassName")
object ProfileScreenComposableSingletons {
    // Pager content: the first page shows the seminary info, every other page the family contacts
    internal var lambda1: @Composable PagerScope.(Int) -> Unit = { page ->
        if (page == 0) {
            SeminaryInfoScreen()
        } else {
            // Any page index other than zero, including negatives, falls through to the family
            // contacts.
            FamilyContactScreen()
        }
    }
}
