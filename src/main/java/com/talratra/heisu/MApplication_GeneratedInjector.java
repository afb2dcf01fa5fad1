/*
 * Interface with one method that takes an MApplication; implementations decide what it does.
 */
package com.talratra.heisu;

public interface MApplication_GeneratedInjector {
  void injectMApplication(MApplication mApplication);
}
