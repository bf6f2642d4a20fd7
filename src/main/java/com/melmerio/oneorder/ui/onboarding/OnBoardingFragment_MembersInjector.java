/*
 * Fills the eventLogger field of an OnBoardingFragment for Dagger: injectMembers resolves the
 * logger from the stored provider and hands it to the static injectEventLogger, which assigns it
 * directly.
 */
package com.melmerio.oneorder.ui.onboarding;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  public OnBoardingFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new OnBoardingFragment_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(OnBoardingFragment instance, EventLogger eventLogger) {
    // This is a direct field assignment, so eventLogger must be visible to this package; a
    // repeated injection overwrites the earlier value.
    instance.eventLogger = eventLogger;
  }
}
