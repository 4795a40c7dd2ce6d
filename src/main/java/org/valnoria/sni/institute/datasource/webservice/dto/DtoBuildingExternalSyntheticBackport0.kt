package org.valnoria.sni.institute.datasource.webservice.dto
