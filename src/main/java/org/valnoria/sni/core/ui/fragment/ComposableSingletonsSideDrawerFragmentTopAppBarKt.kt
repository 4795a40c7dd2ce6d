/*
 * Holds composable lambdas in mutable static fields, each read through an internal getter, and
 * nests them into a top app bar. lambda_2 draws an outlined Info icon. lambda_3 wraps that icon in
 * an IconButton whose click does nothing. lambda_4 passes lambda_3 as the actions of
 * SideDrawerFragmentTopAppBar, with a fixed title. lambda_1 is empty row content.
 */
package org.valnoria.sni.core.ui.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable

object ComposableSingletonsSideDrawerFragmentTopAppBarKt {
  @JvmField
  var lambda_1: @Composable (RowScope.() -> Unit) = { 
  }

  @JvmField
  var lambda_2: @Composable () -> Unit = { 
    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
  }

  @JvmField
  var lambda_3: @Composable (RowScope.() -> Unit) = { 
    IconButton(onClick = {  }, content = getLambda_2())
  }

  @JvmField
  var lambda_4: @Composable () -> Unit = { 
    SideDrawerFragmentTopAppBar(title = "App Bar Title", actions = getLambda_3()) { }
  }

  internal fun getLambda_1(): @Composable (RowScope.() -> Unit) = lambda_1

  internal fun getLambda_2(): @Composable () -> Unit = lambda_2

  internal fun getLambda_3(): @Composable (RowScope.() -> Unit) = lambda_3

  internal fun getLambda_4(): @Composable () -> Unit = lambda_4
}
