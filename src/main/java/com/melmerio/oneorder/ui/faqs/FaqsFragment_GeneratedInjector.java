/*
 * Declares the method through which the dependency graph fills a FaqsFragment's injected members.
 */
package com.melmerio.oneorder.ui.faqs;

public interface FaqsFragment_GeneratedInjector {
  void injectFaqsFragment(FaqsFragment faqsFragment);
}
