/*
 * A ListItem subtype that adds nothing beyond the text passed up.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

internal class HeaderListItem(text: String): ListItem(text)
