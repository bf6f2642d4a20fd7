/*
 * Declares one method accepting an UploadFileFragment for dependency injection.
 */
package com.melmerio.oneorder.ui.selectors.uploadfile;

public interface UploadFileFragment_GeneratedInjector {
  void injectUploadFileFragment(UploadFileFragment uploadFileFragment);
}
