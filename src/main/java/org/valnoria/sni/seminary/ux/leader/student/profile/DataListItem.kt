/*
 * Subclass of ListItem that passes its text straight to the parent.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

class DataListItem(text: String) : ListItem(text)
