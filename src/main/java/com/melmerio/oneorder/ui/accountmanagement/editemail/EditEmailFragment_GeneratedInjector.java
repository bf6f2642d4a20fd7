/*
 * Declares the one method Dagger calls to inject an EditEmailFragment.
 */
package com.melmerio.oneorder.ui.accountmanagement.editemail;

public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
