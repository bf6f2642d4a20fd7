/*
 * Lists the model and form classes that the Izzy parser is set up with:
 * NetworkFactory.generateIzzyParser passes the array to IzzyConfiguration, wraps that in a
 * GsonParser and an Izzy instance, and Retrofit then uses that Izzy through IzzyRetrofitConverter
 * for JsonApiAuthService and JsonApiService. The file holds no state, and the one method can be
 * called at any time.
 */
package com.melmerio.oneorder.gateways.network

import com.melmerio.oneorder.gateways.network.form.BranchProductsForm
import com.melmerio.oneorder.gateways.network.form.DeviceForm
import com.melmerio.oneorder.gateways.network.form.signup.SignUpForm
import com.melmerio.oneorder.gateways.network.response.AccountCuisine
import com.melmerio.oneorder.gateways.network.response.AccountResponse
import com.melmerio.oneorder.gateways.network.response.AccountVertical
import com.melmerio.oneorder.gateways.network.response.BannerResponse
import com.melmerio.oneorder.gateways.network.response.BranchResponse
import com.melmerio.oneorder.gateways.network.response.BrandResponse
import com.melmerio.oneorder.gateways.network.response.BrandVerticalResponse
import com.melmerio.oneorder.gateways.network.response.CategoryResponse
import com.melmerio.oneorder.gateways.network.response.CityResponse
import com.melmerio.oneorder.gateways.network.response.CollectionResponse
import com.melmerio.oneorder.gateways.network.response.CountryResponse
import com.melmerio.oneorder.gateways.network.response.CreditCardResponse
import com.melmerio.oneorder.gateways.network.response.CuisineResponse
import com.melmerio.oneorder.gateways.network.response.CustomerPaymentMethodsResponse
import com.melmerio.oneorder.gateways.network.response.CustomerResponse
import com.melmerio.oneorder.gateways.network.response.FAQResponse
import com.melmerio.oneorder.gateways.network.response.FilterResponse
import com.melmerio.oneorder.gateways.network.response.FilterValuesResponse
import com.melmerio.oneorder.gateways.network.response.FinancingTermResponse
import com.melmerio.oneorder.gateways.network.response.InventoryLevelResponse
import com.melmerio.oneorder.gateways.network.response.InvoiceResponse
import com.melmerio.oneorder.gateways.network.response.JopTitleResponse
import com.melmerio.oneorder.gateways.network.response.LineItemResponse
import com.melmerio.oneorder.gateways.network.response.OrderResponse
import com.melmerio.oneorder.gateways.network.response.PaymentMethodResponse
import com.melmerio.oneorder.gateways.network.response.PaymentResponse
import com.melmerio.oneorder.gateways.network.response.PaymentTermResponse
import com.melmerio.oneorder.gateways.network.response.PermissionsResponse
import com.melmerio.oneorder.gateways.network.response.PopularSearchResponse
import com.melmerio.oneorder.gateways.network.response.PostPaidTransactionResponse
import com.melmerio.oneorder.gateways.network.response.ProductResponse
import com.melmerio.oneorder.gateways.network.response.RecentSearchResponse
import com.melmerio.oneorder.gateways.network.response.RedBullRequestResponse
import com.melmerio.oneorder.gateways.network.response.ReportDateOptionResponse
import com.melmerio.oneorder.gateways.network.response.SectionResponse
import com.melmerio.oneorder.gateways.network.response.SettingsResponse
import com.melmerio.oneorder.gateways.network.response.SettlementResponse
import com.melmerio.oneorder.gateways.network.response.TicketResponse
import com.melmerio.oneorder.gateways.network.response.TicketTopicResponse
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.gateways.network.response.VatStateResponse
import com.melmerio.oneorder.gateways.network.response.WalletEventResponse
import com.melmerio.oneorder.gateways.network.response.WalletPromoRuleResponse
import com.melmerio.oneorder.gateways.network.response.WarehousingTypeResponse
import com.melmerio.oneorder.gateways.network.response.auth.CountryAppResponse
import com.melmerio.oneorder.vo.AddressResponse
import com.melmerio.oneorder.vo.ProductImage
import com.undabot.izzy.models.IzzyResource

/**
 * Stateless singleton with one job, which is to hand NetworkFactory the full set of classes the
 * Izzy parser is configured with, so that set lives in one place instead of inside the Dagger
 * module.
 */
object GraffitiResponseProvider {
  /**
   * Builds a new array on every call, so a caller that changes the result does not affect later
   * calls. The element type is bounded by IzzyResource, so any class added here must extend that
   * type or the file will not compile. The array mixes form classes (SignUpForm, DeviceForm,
   * BranchProductsForm) with response classes and value objects from the vo package, so the
   * registry covers more than server responses. A class that is left out is simply not part of the
   * IzzyConfiguration built from this array.
   */
  fun provideResponses(): Array<Class<out IzzyResource>> {
    // Each class appears once. The shown code does not depend on the order, because the array is
    // only handed to IzzyConfiguration.
    return arrayOf(
      SignUpForm::class.java,
      CategoryResponse::class.java,
      ProductResponse::class.java,
      BrandResponse::class.java,
      ProductImage::class.java,
      OrderResponse::class.java,
      LineItemResponse::class.java,
      BranchProductsForm::class.java,
      BranchResponse::class.java,
      UserResponse::class.java,
      AddressResponse::class.java,
      PermissionsResponse::class.java,
      DeviceForm::class.java,
      BannerResponse::class.java,
      InvoiceResponse::class.java,
      AccountResponse::class.java,
      CustomerResponse::class.java,
      PaymentMethodResponse::class.java,
      PaymentResponse::class.java,
      CreditCardResponse::class.java,
      WalletEventResponse::class.java,
      WalletPromoRuleResponse::class.java,
      SettingsResponse::class.java,
      InventoryLevelResponse::class.java,
      CountryResponse::class.java,
      CuisineResponse::class.java,
      BrandVerticalResponse::class.java,
      AccountVertical::class.java,
      AccountCuisine::class.java,
      CityResponse::class.java,
      TicketTopicResponse::class.java,
      TicketResponse::class.java,
      SectionResponse::class.java,
      CollectionResponse::class.java,
      SettlementResponse::class.java,
      PaymentTermResponse::class.java,
      FinancingTermResponse::class.java,
      PostPaidTransactionResponse::class.java,
      FAQResponse::class.java,
      ReportDateOptionResponse::class.java,
      PopularSearchResponse::class.java,
      RecentSearchResponse::class.java,
      CountryAppResponse::class.java,
      FilterResponse::class.java,
      FilterValuesResponse::class.java,
      WarehousingTypeResponse::class.java,
      JopTitleResponse::class.java,
      CustomerPaymentMethodsResponse::class.java,
      RedBullRequestResponse::class.java,
      VatStateResponse::class.java
    )
  }
}
