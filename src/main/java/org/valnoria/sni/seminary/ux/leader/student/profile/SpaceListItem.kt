/*
 * A list item passing an empty string, with no members of its own.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

internal class SpaceListItem : ListItem("")
