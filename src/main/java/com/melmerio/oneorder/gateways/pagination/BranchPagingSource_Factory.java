/*
 * Creates BranchPagingSource objects for a given branch gateway, user id and account id, reading
 * all three providers on each get().
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchPagingSource_Factory implements Factory<BranchPagingSource> {
  private final Provider<BranchGateway> branchGatewayProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> accountIdProvider;

  public BranchPagingSource_Factory(Provider<BranchGateway> branchGatewayProvider,
      Provider<String> userIdProvider, Provider<String> accountIdProvider) {
    this.branchGatewayProvider = branchGatewayProvider;
    this.userIdProvider = userIdProvider;
    this.accountIdProvider = accountIdProvider;
  }

  @Override
  public BranchPagingSource get() {
    // userId and accountId are both Strings, so the compiler cannot catch them being swapped; the
    // order here must stay gateway, userId, accountId to match the constructor.
    return newInstance(branchGatewayProvider.get(), userIdProvider.get(), accountIdProvider.get());
  }

  public static BranchPagingSource_Factory create(Provider<BranchGateway> branchGatewayProvider,
      Provider<String> userIdProvider, Provider<String> accountIdProvider) {
    return new BranchPagingSource_Factory(branchGatewayProvider, userIdProvider, accountIdProvider);
  }

  /**
   * No checks are made here; null ids pass straight to the constructor.
   */
  public static BranchPagingSource newInstance(BranchGateway branchGateway, String userId,
      String accountId) {
    return new BranchPagingSource(branchGateway, userId, accountId);
  }
}
