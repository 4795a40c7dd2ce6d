package org.valnoria.sni.seminary.ux.leader.student.profile

/**
 * One row of the family contact list; its subclasses tell how the row is drawn.
 */
open class ListItem(val text: String)
