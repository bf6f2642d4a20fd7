/*
 * Fills the eventLogger field of a BranchesListFragment. injectMembers takes a value from the
 * stored provider and passes it to the static injectEventLogger, which assigns the field directly.
 * Because of that direct assignment, the field must stay reachable from this package.
 */
package com.melmerio.oneorder.ui.branches.brancheslist;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchesListFragment_MembersInjector implements MembersInjector<BranchesListFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  public BranchesListFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<BranchesListFragment> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new BranchesListFragment_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(BranchesListFragment instance) {
    // A fresh provider lookup happens on each injection, so two fragments may receive different
    // logger instances if the provider is unscoped.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(BranchesListFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
