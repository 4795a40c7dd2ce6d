package org.valnoria.sni.institute.ux.events
