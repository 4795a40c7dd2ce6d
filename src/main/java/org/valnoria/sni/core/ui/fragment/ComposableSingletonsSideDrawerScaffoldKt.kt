/*
 * Holds composable lambdas in mutable static fields with internal getters and composes them into a
 * SideDrawerScaffold. lambda_4 builds the scaffold for SIApp.INSTITUTE with a remembered scaffold
 * state and a navigation handler that ignores its arguments. It also passes lambda_2's titled top
 * bar and lambda_3's empty body. lambda_1 is empty content.
 */
package org.valnoria.sni.core.ui.fragment

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.ui.compose.SideDrawerViewModel

object ComposableSingletonsSideDrawerScaffoldKt {
  @JvmField
  var lambda_1: @Composable () -> Unit = { 
  }

  @JvmField
  var lambda_2: @Composable () -> Unit = { 
    SideDrawerFragmentTopAppBar(title = "App Bar Title") { }
  }

  @JvmField
  var lambda_3: @Composable (PaddingValues) -> Unit = { 
  }

  @JvmField
  var lambda_4: @Composable () -> Unit = { 
    SideDrawerScaffold(SIApp.INSTITUTE, rememberScaffoldState(),
        { _: Context, _: SideDrawerViewModel.NavigateEvent -> },
        getLambda_2(), getLambda_3())
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1

  internal fun getLambda_2(): @Composable () -> Unit = lambda_2

  internal fun getLambda_3(): @Composable (PaddingValues) -> Unit = lambda_3

  internal fun getLambda_4(): @Composable () -> Unit = lambda_4
}
