/*
 * Declares the method through which the dependency graph fills a ContactUsFragment's injected
 * members.
 */
package com.melmerio.oneorder.ui.contactus;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
