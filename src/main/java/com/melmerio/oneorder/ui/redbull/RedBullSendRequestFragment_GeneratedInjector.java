/*
 * Declares the one method through which the send-request fragment receives its injected members.
 */
package com.melmerio.oneorder.ui.redbull;

public interface RedBullSendRequestFragment_GeneratedInjector {
  void injectRedBullSendRequestFragment(RedBullSendRequestFragment redBullSendRequestFragment);
}
