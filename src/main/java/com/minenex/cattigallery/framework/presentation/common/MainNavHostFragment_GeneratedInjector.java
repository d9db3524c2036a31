/*
 * Injection contract that the attaching fragment's generated component is cast to, called once to
 * populate MainNavHostFragment.
 */
package com.minenex.cattigallery.framework.presentation.common;

public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
