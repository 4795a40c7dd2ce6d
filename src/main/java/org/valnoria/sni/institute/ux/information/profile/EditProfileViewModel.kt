package org.valnoria.sni.institute.ux.information.profile
