/*
 * A Hilt-injected activity whose fragmentClass names InstituteFragment.
 */
package org.valnoria.sni.institute.ux.institute

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstituteActivity : Hilt_InstituteActivity() {

    override val fragmentClass: Class<*>
        get() = InstituteFragment::class.java
}
