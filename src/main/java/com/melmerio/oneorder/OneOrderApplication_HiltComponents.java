/*
 * Declares the Dagger component tree that supplies dependencies to the application, its activity,
 * fragments, views, ViewModels and services. SingletonC is the root, and each nested builder
 * module names one child subcomponent through its subcomponents attribute and binds that child's
 * Builder to the matching Hilt builder interface, so a parent can hand out builders for its
 * children. The parent chain runs SingletonC to ActivityRetainedC to ActivityC to FragmentC to
 * ViewWithFragmentC, with ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC
 * under SingletonC. A child is built only through its parent's builder, so the parent instance
 * must exist first, and the child can then resolve every binding its ancestors hold. The
 * entry-point interfaces each component implements are how Hilt's component managers reach these
 * builders and injectors at run time.
 */
package com.melmerio.oneorder;

import com.melmerio.oneorder.gateways.eventlogger.EventLoggerModule;
import com.melmerio.oneorder.gateways.filedownload.FileDownloaderModule;
import com.melmerio.oneorder.gateways.gateways.GatewayModule;
import com.melmerio.oneorder.gateways.helper.HelperModule;
import com.melmerio.oneorder.gateways.network.NetworkFactory;
import com.melmerio.oneorder.gateways.storage.SharedPreferencesHelperProvider;
import com.melmerio.oneorder.gateways.storage.StorageModule;
import com.melmerio.oneorder.ui.accountmanagement.AccountManagementFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.accountmanagement.AccountManagementViewModel_HiltModules;
import com.melmerio.oneorder.ui.accountmanagement.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.accountmanagement.changepassword.ChangePasswordViewModel_HiltModules;
import com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailViewModel_HiltModules;
import com.melmerio.oneorder.ui.accountmanagement.editname.EditNameFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.accountmanagement.editname.EditNameViewModel_HiltModules;
import com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.UpdatePhoneNumberFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.otp.UpdatePhoneOtpFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.login.LoginFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.login.LoginViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.signup.SignUpFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.signup.SignUpViewModel_HiltModules;
import com.melmerio.oneorder.ui.authentication.splash.SplashFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.authentication.splash.SplashViewModel_HiltModules;
import com.melmerio.oneorder.ui.bannerresults.BannerResultsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.bannerresults.BannerResultsViewModel_HiltModules;
import com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandViewModel_HiltModules;
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListViewModel_HiltModules;
import com.melmerio.oneorder.ui.branches.editbranch.EditBranchFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.branches.editbranch.EditBranchViewModel_HiltModules;
import com.melmerio.oneorder.ui.branches.map.MapFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.branches.map.MapViewModel_HiltModules;
import com.melmerio.oneorder.ui.branches.mapsearch.MapSearchFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.branches.mapsearch.MapSearchViewModel_HiltModules;
import com.melmerio.oneorder.ui.brands.BrandsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.brands.BrandsViewModel_HiltModules;
import com.melmerio.oneorder.ui.categorydetails.CategoryDetailsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.categorydetails.CategoryDetailsViewModel_HiltModules;
import com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersViewModel_HiltModules;
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionViewModel_HiltModules;
import com.melmerio.oneorder.ui.checkout.CheckOutFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.checkout.CheckOutViewModel_HiltModules;
import com.melmerio.oneorder.ui.checkout.cart.CartFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.checkout.cart.CartViewModel_HiltModules;
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusViewModel_HiltModules;
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateViewModel_HiltModules;
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceViewModel_HiltModules;
import com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsViewModel_HiltModules;
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewViewModel_HiltModules;
import com.melmerio.oneorder.ui.completecart.ComplementCartFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.completecart.ComplementCartViewModel_HiltModules;
import com.melmerio.oneorder.ui.contactus.ContactUsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.contactus.ContactUsViewModel_HiltModules;
import com.melmerio.oneorder.ui.exportstatement.ExportStatementFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.exportstatement.ExportStatementViewModel_HiltModules;
import com.melmerio.oneorder.ui.faqs.FaqsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.faqs.FaqsViewModel_HiltModules;
import com.melmerio.oneorder.ui.financials.FinancialsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.financials.FinancialsViewModel_HiltModules;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenterModule;
import com.melmerio.oneorder.ui.helper.cart.CartModule;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenterModule;
import com.melmerio.oneorder.ui.helper.dateoptions.ReportPeriodOptionsPresenterModule;
import com.melmerio.oneorder.ui.home.HomeFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.home.HomeViewModel_HiltModules;
import com.melmerio.oneorder.ui.home.catalog.CatalogFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.home.catalog.CatalogViewModel_HiltModules;
import com.melmerio.oneorder.ui.home.homesections.HomeSectionsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.home.homesections.HomeSectionsViewModel_HiltModules;
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseViewModel_HiltModules;
import com.melmerio.oneorder.ui.home.profile.ProfileFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.home.profile.ProfileViewModel_HiltModules;
import com.melmerio.oneorder.ui.learnmore.LearnMoreViewModel_HiltModules;
import com.melmerio.oneorder.ui.main.MainActivity_GeneratedInjector;
import com.melmerio.oneorder.ui.main.MainViewModel_HiltModules;
import com.melmerio.oneorder.ui.myorders.MyOrdersFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.myorders.MyOrdersViewModel_HiltModules;
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.onboarding.OnBoardingViewModel_HiltModules;
import com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesViewModel_HiltModules;
import com.melmerio.oneorder.ui.onboarding.customerInfo.BusinessInfoFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.onboarding.customerInfo.BusinessInfoViewModel_HiltModules;
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardViewModel_HiltModules;
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesViewModel_HiltModules;
import com.melmerio.oneorder.ui.productdetails.ProductDetailsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.productdetails.ProductDetailsViewModel_HiltModules;
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.userdashboard.ReportsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.userdashboard.ReportsViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardViewModel_HiltModules;
import com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardViewModel_HiltModules;
import com.melmerio.oneorder.ui.search.ProductsSearchFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.search.ProductsSearchViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminCurrentBranchSelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorViewModel_HiltModules;
import com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileViewModel_HiltModules;
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsViewModel_HiltModules;
import com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsViewModel_HiltModules;
import com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsViewModel_HiltModules;
import com.melmerio.oneorder.ui.transactionshistory.statement.StatementFragment_GeneratedInjector;
import com.melmerio.oneorder.ui.transactionshistory.statement.StatementViewModel_HiltModules;
import com.melmerio.oneorder.utils.DispatchersProvider;
import com.melmerio.oneorder.utils.encryption.EncryptionHelperProvider;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The outer class holds only nested types, and Dagger reads their annotations to assemble the
 * graph. A screen is wired in up to three places here: its fragment injector interface on
 * FragmentC, and, if it has a ViewModel, that ViewModel's KeyModule on ActivityRetainedC and its
 * BindsModule on ViewModelC. The lists are kept apart, so adding a screen to one does not add it
 * to the others.
 */
public final class OneOrderApplication_HiltComponents {
  /**
   * Private so the outer class is never instantiated; it only groups the nested modules and
   * components.
   */
  private OneOrderApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC's module list, so the subcomponents attribute makes ActivityRetainedC
   * a child of SingletonC and places ActivityRetainedC.Builder in SingletonC's graph. Moving this
   * module into another component would move the retained component's parent with it, and
   * ActivityRetainedC would then lose sight of the bindings that SingletonC's modules supply.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed in SingletonC, so ServiceC hangs directly off the root and skips the activity
   * levels entirely. A service's graph can therefore see only bindings from SingletonC's modules,
   * never anything scoped to an activity or a retained component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilder with ServiceC's own Builder. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, and that entry point returns this
     * type, so each service's component is obtained from the application's root component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Serves ActivityComponentBuilder with ActivityC's Builder. ActivityRetainedC implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and that entry point hands out
     * this interface type, so an activity's component can only be built after its retained
     * component exists.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC alongside the ActivityC builder module, which makes ViewModelC
   * a sibling of ActivityC, not its child. A ViewModel's graph can resolve bindings from
   * ActivityRetainedC and SingletonC but none of the activity-level bindings such as those from
   * HiltWrapper_ActivityModule, because Dagger siblings cannot see each other's bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Serves ViewModelComponentBuilder with ViewModelC's Builder. This is the builder type the
     * Hilt ViewModel factory uses to create a ViewModelC, and every call to build yields a
     * separate component instance, so unscoped bindings are never shared between two ViewModels.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its host activity's
   * component. A fragment can therefore resolve everything the activity, the retained component
   * and the root hold, including the bindings from HiltWrapper_ActivityModule that a ViewModel
   * cannot reach.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Serves FragmentComponentBuilder with FragmentC's Builder. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, and that entry point returns
     * this type, which ties each fragment's component to the activity component it was built from.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so a view attached directly to an activity gets a ViewC that sits
   * beside FragmentC rather than below it. Such a view never sees fragment-level bindings, even
   * when it happens to be drawn inside a fragment's layout.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentBuilder with ViewC's Builder, and that type is what ActivityC's
     * ViewComponentManager.ViewComponentBuilderEntryPoint hands out.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits one level below FragmentC. A view built
   * through this path can resolve the fragment's bindings as well as the activity's, which a plain
   * ViewC cannot.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Serves ViewWithFragmentComponentBuilder with ViewWithFragmentC's Builder. FragmentC
     * implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and that entry
     * point returns this type, so these views must be attached to a fragment whose component
     * already exists.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf of the tree: it installs no modules and lists no injector interfaces, so it adds no
   * bindings of its own and only passes on what FragmentC and its ancestors supply. Like every
   * component class in this file, it also implements GeneratedComponent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per fragment that takes field injection, and Dagger
   * satisfies each inject method from this component's graph together with those of its ancestors.
   * The injector list does not match the ViewModel lists one to one. UpdatePhoneNumberFragment and
   * UpdatePhoneOtpFragment have injectors but no ViewModel modules in this file, and
   * LearnMoreViewModel has modules but no fragment injector.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments their ViewModel factory data, and
   * the view entry point supplies builders for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountManagementFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, EditEmailFragment_GeneratedInjector, EditNameFragment_GeneratedInjector, UpdatePhoneNumberFragment_GeneratedInjector, UpdatePhoneOtpFragment_GeneratedInjector, AppCountrySelectorFragment_GeneratedInjector, AuthNavigationSelectionFragment_GeneratedInjector, CreateNewPasswordFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MobileNumberFragment_GeneratedInjector, PhoneOtpFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, SplashFragment_GeneratedInjector, BannerResultsFragment_GeneratedInjector, AddNewBrandFragment_GeneratedInjector, BranchesListFragment_GeneratedInjector, EditBranchFragment_GeneratedInjector, MapFragment_GeneratedInjector, MapSearchFragment_GeneratedInjector, BrandsFragment_GeneratedInjector, CategoryDetailsFragment_GeneratedInjector, CategoryDetailsFiltersFragment_GeneratedInjector, TagsMultipleSelectionFragment_GeneratedInjector, CheckOutFragment_GeneratedInjector, CartFragment_GeneratedInjector, OrderStatusFragment_GeneratedInjector, SelectDateFragment_GeneratedInjector, InvoiceFragment_GeneratedInjector, PaymentMethodsFragment_GeneratedInjector, PaymentWebViewFragment_GeneratedInjector, ComplementCartFragment_GeneratedInjector, ContactUsFragment_GeneratedInjector, ExportStatementFragment_GeneratedInjector, FaqsFragment_GeneratedInjector, FinancialsFragment_GeneratedInjector, HomeFragment_GeneratedInjector, CatalogFragment_GeneratedInjector, HomeSectionsFragment_GeneratedInjector, MyWarehouseFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, MyOrdersFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector, CuisinesFragment_GeneratedInjector, BusinessInfoFragment_GeneratedInjector, UploadIdCardFragment_GeneratedInjector, ProductAlternativesFragment_GeneratedInjector, ProductDetailsFragment_GeneratedInjector, RedBullSendRequestFragment_GeneratedInjector, AllOrdersFragment_GeneratedInjector, CategoryReportFragment_GeneratedInjector, ItemsBoughtFragment_GeneratedInjector, TotalCompletedOrdersFragment_GeneratedInjector, TotalPurchasesAmountFragment_GeneratedInjector, ReportsFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, PostPaidDashboardFragment_GeneratedInjector, ProductsSearchFragment_GeneratedInjector, AddBranchProductsFragment_GeneratedInjector, CurrentBranchSelectorFragment_GeneratedInjector, AdminBranchSelectorFragment_GeneratedInjector, CategorySelectorFragment_GeneratedInjector, CountryCodeSelectorFragment_GeneratedInjector, DeliveryDateSelectorFragment_GeneratedInjector, ProductQuantitySelectorFragment_GeneratedInjector, ReportPeriodSelectorFragment_GeneratedInjector, UploadFileFragment_GeneratedInjector, SettlementDetailsFragment_GeneratedInjector, WalletTransactionsFragment_GeneratedInjector, PaymentsFragment_GeneratedInjector, StatementFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Extends FragmentComponentBuilder so that FragmentCBuilderModule can bind it under that Hilt
    // type, which is the only route by which Hilt's fragment code can get it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf beside FragmentC under ActivityC. It has no modules and no injectors, so it offers only
   * the activity, retained and root bindings it inherits and never any fragment-level ones.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder so that ViewCBuilderModule can bind it under that type for
     * ActivityC's view entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs the ViewModel factory module plus one BindsModule per ViewModel, and these name
   * exactly the same ViewModels as the KeyModule list on ActivityRetainedC. Adding or removing a
   * ViewModel should change both lists together, since each half is installed in a different
   * component. HiltViewModelFactory.ViewModelFactoriesEntryPoint is how the factory reads the
   * ViewModel bindings these modules contribute from a freshly built ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AccountManagementViewModel_HiltModules.BindsModule.class,
          AddBranchProductsViewModel_HiltModules.BindsModule.class,
          AddNewBrandViewModel_HiltModules.BindsModule.class,
          AdminCurrentBranchSelectorViewModel_HiltModules.BindsModule.class,
          AllOrdersViewModel_HiltModules.BindsModule.class,
          AppCountrySelectorViewModel_HiltModules.BindsModule.class,
          AuthNavigationSelectionViewModel_HiltModules.BindsModule.class,
          BannerResultsViewModel_HiltModules.BindsModule.class,
          BranchesListViewModel_HiltModules.BindsModule.class,
          BrandsViewModel_HiltModules.BindsModule.class,
          BusinessInfoViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CatalogViewModel_HiltModules.BindsModule.class,
          CategoryDetailsFiltersViewModel_HiltModules.BindsModule.class,
          CategoryDetailsViewModel_HiltModules.BindsModule.class,
          CategoryReportViewModel_HiltModules.BindsModule.class,
          CategorySelectorViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CheckOutViewModel_HiltModules.BindsModule.class,
          ComplementCartViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          CountryCodeSelectorViewModel_HiltModules.BindsModule.class,
          CreateNewPasswordViewModel_HiltModules.BindsModule.class,
          CuisinesViewModel_HiltModules.BindsModule.class,
          CurrentBranchSelectorViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeliveryDateSelectorViewModel_HiltModules.BindsModule.class,
          EditBranchViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditNameViewModel_HiltModules.BindsModule.class,
          ExportStatementViewModel_HiltModules.BindsModule.class,
          FaqsViewModel_HiltModules.BindsModule.class,
          FinancialsViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HomeSectionsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          ItemsBoughtViewModel_HiltModules.BindsModule.class,
          LearnMoreViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapSearchViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MobileNumberViewModel_HiltModules.BindsModule.class,
          MyOrdersViewModel_HiltModules.BindsModule.class,
          MyWarehouseViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OrderStatusViewModel_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          PaymentWebViewViewModel_HiltModules.BindsModule.class,
          PaymentsViewModel_HiltModules.BindsModule.class,
          PhoneOtpViewModel_HiltModules.BindsModule.class,
          PostPaidDashboardViewModel_HiltModules.BindsModule.class,
          ProductAlternativesViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductQuantitySelectorViewModel_HiltModules.BindsModule.class,
          ProductsSearchViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RedBullSendRequestViewModel_HiltModules.BindsModule.class,
          ReportPeriodSelectorViewModel_HiltModules.BindsModule.class,
          ReportsViewModel_HiltModules.BindsModule.class,
          SelectDateViewModel_HiltModules.BindsModule.class,
          SettlementDetailsViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StatementViewModel_HiltModules.BindsModule.class,
          TagsMultipleSelectionViewModel_HiltModules.BindsModule.class,
          TotalCompletedOrdersViewModel_HiltModules.BindsModule.class,
          TotalPurchasesAmountViewModel_HiltModules.BindsModule.class,
          UploadFileViewModel_HiltModules.BindsModule.class,
          UploadIdCardViewModel_HiltModules.BindsModule.class,
          WalletTransactionsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder so that ViewModelCBuilderModule can bind it under the type
    // the ViewModel factory requests.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The activity-level component, built from ActivityRetainedC. It installs the activity wrapper
   * module, the default ViewModel factory module and the builder modules for FragmentC and ViewC,
   * which makes it the parent of both. MainActivity_GeneratedInjector is the only activity
   * injector listed, so MainActivity is the one activity field-injected through it. Its remaining
   * interfaces expose the ViewModel factory data, the activity creator entry point, and the
   * fragment and view builders to Hilt's managers.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Extends ActivityComponentBuilder so that ActivityCBuilderModule can bind it for
    // ActivityRetainedC's activity-builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AccountManagementViewModel_HiltModules.KeyModule.class,
          AddBranchProductsViewModel_HiltModules.KeyModule.class,
          AddNewBrandViewModel_HiltModules.KeyModule.class,
          AdminCurrentBranchSelectorViewModel_HiltModules.KeyModule.class,
          AllOrdersViewModel_HiltModules.KeyModule.class,
          AppCountrySelectorViewModel_HiltModules.KeyModule.class,
          AuthNavigationSelectionViewModel_HiltModules.KeyModule.class,
          BannerResultsViewModel_HiltModules.KeyModule.class,
          BranchesListViewModel_HiltModules.KeyModule.class,
          BrandsViewModel_HiltModules.KeyModule.class,
          BusinessInfoViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CatalogViewModel_HiltModules.KeyModule.class,
          CategoryDetailsFiltersViewModel_HiltModules.KeyModule.class,
          CategoryDetailsViewModel_HiltModules.KeyModule.class,
          CategoryReportViewModel_HiltModules.KeyModule.class,
          CategorySelectorViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckOutViewModel_HiltModules.KeyModule.class,
          ComplementCartViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          CountryCodeSelectorViewModel_HiltModules.KeyModule.class,
          CreateNewPasswordViewModel_HiltModules.KeyModule.class,
          CuisinesViewModel_HiltModules.KeyModule.class,
          CurrentBranchSelectorViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeliveryDateSelectorViewModel_HiltModules.KeyModule.class,
          EditBranchViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditNameViewModel_HiltModules.KeyModule.class,
          ExportStatementViewModel_HiltModules.KeyModule.class,
          FaqsViewModel_HiltModules.KeyModule.class,
          FinancialsViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeSectionsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          ItemsBoughtViewModel_HiltModules.KeyModule.class,
          LearnMoreViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapSearchViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MobileNumberViewModel_HiltModules.KeyModule.class,
          MyOrdersViewModel_HiltModules.KeyModule.class,
          MyWarehouseViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OrderStatusViewModel_HiltModules.KeyModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          PaymentWebViewViewModel_HiltModules.KeyModule.class,
          PaymentsViewModel_HiltModules.KeyModule.class,
          PhoneOtpViewModel_HiltModules.KeyModule.class,
          PostPaidDashboardViewModel_HiltModules.KeyModule.class,
          ProductAlternativesViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductQuantitySelectorViewModel_HiltModules.KeyModule.class,
          ProductsSearchViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RedBullSendRequestViewModel_HiltModules.KeyModule.class,
          ReportPeriodSelectorViewModel_HiltModules.KeyModule.class,
          ReportsViewModel_HiltModules.KeyModule.class,
          SelectDateViewModel_HiltModules.KeyModule.class,
          SettlementDetailsViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StatementViewModel_HiltModules.KeyModule.class,
          TagsMultipleSelectionViewModel_HiltModules.KeyModule.class,
          TotalCompletedOrdersViewModel_HiltModules.KeyModule.class,
          TotalPurchasesAmountViewModel_HiltModules.KeyModule.class,
          UploadFileViewModel_HiltModules.KeyModule.class,
          UploadIdCardViewModel_HiltModules.KeyModule.class,
          WalletTransactionsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder so that ActivityRetainedCBuilderModule can bind it
    // for SingletonC's retained-builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A leaf directly under SingletonC. It has no modules and no service injector interfaces, so it
   * resolves only what the root component's modules supply.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder so that ServiceCBuilderModule can bind it for SingletonC's
     * service-builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          CartModule.class,
          CategoryPresenterModule.class,
          CurrentBranchPresenterModule.class,
          DispatchersProvider.class,
          EncryptionHelperProvider.class,
          EventLoggerModule.class,
          FileDownloaderModule.class,
          GatewayModule.class,
          HelperModule.class,
          NetworkFactory.class,
          ReportPeriodOptionsPresenterModule.class,
          SharedPreferencesHelperProvider.class,
          StorageModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements OneOrderApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
