package org.valnoria.sni.institute.ux.institute

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstituteActivity : ActivityBase() {

    /**
     * This activity's only content is the fragment class returned here.
     */
    override fun getFragmentClass(): Class<*> {
        return InstituteFragment::class.java
    }
}
