/*
 * Defines the feedback screen's navigation destination as a simple fragment route named
 * "feedback".
 */
package org.valnoria.sni.core.ux.settings.feedback

import org.valnoria.mobile.navigation.SimpleNavFragmentRoute

object FeedbackRoute : SimpleNavFragmentRoute("feedback")
