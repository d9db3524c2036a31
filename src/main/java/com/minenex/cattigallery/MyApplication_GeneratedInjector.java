/*
 * Declares one method through which a component injects dependencies into MyApplication.
 */
package com.minenex.cattigallery;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
