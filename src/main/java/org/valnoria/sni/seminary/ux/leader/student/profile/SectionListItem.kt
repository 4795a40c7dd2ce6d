/*
 * A ListItem subtype that only passes its text to ListItem.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

internal class SectionListItem(text: String) : ListItem(text)
