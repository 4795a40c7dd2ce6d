/*
 * Row kinds, whose ordinals the adapter uses as view types.
 */
package org.valnoria.sni.teacher.ux.session.selectsession

enum class SessionItemType {
    SESSION,
    HEADER,
    SEPARATOR
}
