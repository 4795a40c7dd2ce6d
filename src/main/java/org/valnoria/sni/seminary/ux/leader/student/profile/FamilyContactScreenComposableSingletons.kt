/*
 * Stores one composable lambda that calls ContactList with a fixed list: a header, a Contact
 * section of four data items, a spacer, then an Address section of four more.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

import androidx.compose.runtime.Composable

@Suppress("ClassName")
object FamilyContactScreenComposableSingletons {
    /**
     * The labels are placeholders, and the list is rebuilt on each invocation.
     */
    internal var lambda1: @Composable () -> Unit = {
        ContactList(
            listOf(
                HeaderListItem("Student Contact"),
                SectionListItem("Contact"),
                DataListItem("Item1"),
                DataListItem("Item2"),
                DataListItem("Item3"),
                DataListItem("Item4"),
                SpaceListItem(),
                SectionListItem("Address"),
                DataListItem("Item1"),
                DataListItem("Item2"),
                DataListItem("Item3"),
                DataListItem("Item4"),
            )
        )
    }
}
