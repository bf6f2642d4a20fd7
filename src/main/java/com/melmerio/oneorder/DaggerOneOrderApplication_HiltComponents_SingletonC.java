/*
 * Wires together every object the app's Hilt components hand out, from the application-wide graph
 * down to activities, fragments, views, services and ViewModels. Builder creates SingletonCImpl,
 * which keeps the modules and a set of providers that build shared objects once, on first use: the
 * authentication gateway, event logger, database, network module and several presenters. Every
 * other repository or helper is rebuilt by a private factory method on each call. Child components
 * come from chained builders (retained, then activity, then fragment or view, then
 * view-with-fragment), and each one keeps references to its parents so lookups reach back to
 * SingletonCImpl. ViewModels are made on demand: ActivityCImpl supplies the ViewModel key set and
 * a ViewModelCBuilder, and ViewModelCImpl maps each ViewModel class name to a SwitchingProvider
 * whose integer id picks the constructor call.
 */
package com.melmerio.oneorder;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melmerio.oneorder.gateways.datamigration.AppDataMigrationExecutor;
import com.melmerio.oneorder.gateways.datamigration.versionExecutors.TestVersionExecutor;
import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.eventlogger.EventLoggerImpl;
import com.melmerio.oneorder.gateways.filedownload.FileDownloaderImpl;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.AuthenticationRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.BranchRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.BrandRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.CartRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.CategoriesRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.CollectionRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.CountryRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.CuisinesRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.CustomerRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.DeviceRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.FilterRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.InvoiceRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.OrdersRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.PaymentRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.PlaceRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.ProductSearchRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.ProductsRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.RedBullRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.ReportsRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.SettingsRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.SettlementRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.TicketsRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.WalletRepository;
import com.melmerio.oneorder.gateways.gateways.repositories.WarehousingTypesRepository;
import com.melmerio.oneorder.gateways.helper.CountryCodesLoaderImpl;
import com.melmerio.oneorder.gateways.helper.ImageUploaderImpl;
import com.melmerio.oneorder.gateways.network.NetworkFactory;
import com.melmerio.oneorder.gateways.network.NetworkFactory_BuildGsonFactory;
import com.melmerio.oneorder.gateways.network.NetworkFactory_GenerateIzzyParserFactory;
import com.melmerio.oneorder.gateways.network.NetworkFactory_InitAuthenticationRetrofitFactory;
import com.melmerio.oneorder.gateways.network.NetworkFactory_InitGoogleRetrofitFactory;
import com.melmerio.oneorder.gateways.network.NetworkFactory_InitJsonApiAuthRetrofitFactory;
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;
import com.melmerio.oneorder.gateways.network.api.AuthenticationService;
import com.melmerio.oneorder.gateways.network.api.GooglePlacesService;
import com.melmerio.oneorder.gateways.network.api.JsonApiAuthService;
import com.melmerio.oneorder.gateways.storage.StorageModule;
import com.melmerio.oneorder.gateways.storage.StorageModule_ProvideCategoryDaoFactory;
import com.melmerio.oneorder.gateways.storage.StorageModule_ProvideDatabaseFactory;
import com.melmerio.oneorder.gateways.storage.StorageModule_ProvidePermissionDaoFactory;
import com.melmerio.oneorder.gateways.storage.StorageModule_ProvideUserDaoFactory;
import com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase;
import com.melmerio.oneorder.gateways.storage.db.dao.CategoryDao;
import com.melmerio.oneorder.gateways.storage.db.dao.PermissionDao;
import com.melmerio.oneorder.gateways.storage.db.dao.UserDao;
import com.melmerio.oneorder.gateways.storage.preferences.PreferencesHelper;
import com.melmerio.oneorder.ui.accountmanagement.AccountManagementFragment;
import com.melmerio.oneorder.ui.accountmanagement.AccountManagementViewModel;
import com.melmerio.oneorder.ui.accountmanagement.AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.accountmanagement.changepassword.ChangePasswordFragment;
import com.melmerio.oneorder.ui.accountmanagement.changepassword.ChangePasswordViewModel;
import com.melmerio.oneorder.ui.accountmanagement.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailFragment;
import com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailViewModel;
import com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.accountmanagement.editname.EditNameFragment;
import com.melmerio.oneorder.ui.accountmanagement.editname.EditNameViewModel;
import com.melmerio.oneorder.ui.accountmanagement.editname.EditNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.UpdatePhoneNumberFragment;
import com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.otp.UpdatePhoneOtpFragment;
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorFragment;
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorViewModel;
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionFragment;
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionViewModel;
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordFragment;
import com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordViewModel;
import com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordFragment;
import com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordViewModel;
import com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.login.LoginFragment;
import com.melmerio.oneorder.ui.authentication.login.LoginViewModel;
import com.melmerio.oneorder.ui.authentication.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberFragment;
import com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel;
import com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpFragment;
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel;
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.signup.SignUpFragment;
import com.melmerio.oneorder.ui.authentication.signup.SignUpViewModel;
import com.melmerio.oneorder.ui.authentication.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.authentication.splash.SplashFragment;
import com.melmerio.oneorder.ui.authentication.splash.SplashViewModel;
import com.melmerio.oneorder.ui.authentication.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.bannerresults.BannerResultsFragment;
import com.melmerio.oneorder.ui.bannerresults.BannerResultsViewModel;
import com.melmerio.oneorder.ui.bannerresults.BannerResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandFragment;
import com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandViewModel;
import com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment;
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment_MembersInjector;
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListViewModel;
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.branches.editbranch.EditBranchFragment;
import com.melmerio.oneorder.ui.branches.editbranch.EditBranchViewModel;
import com.melmerio.oneorder.ui.branches.editbranch.EditBranchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.branches.map.MapFragment;
import com.melmerio.oneorder.ui.branches.map.MapViewModel;
import com.melmerio.oneorder.ui.branches.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.branches.mapsearch.MapSearchFragment;
import com.melmerio.oneorder.ui.branches.mapsearch.MapSearchViewModel;
import com.melmerio.oneorder.ui.branches.mapsearch.MapSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.brands.BrandsFragment;
import com.melmerio.oneorder.ui.brands.BrandsViewModel;
import com.melmerio.oneorder.ui.brands.BrandsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.categorydetails.CategoryDetailsFragment;
import com.melmerio.oneorder.ui.categorydetails.CategoryDetailsViewModel;
import com.melmerio.oneorder.ui.categorydetails.CategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersFragment;
import com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersViewModel;
import com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionFragment;
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionViewModel;
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.checkout.CheckOutFragment;
import com.melmerio.oneorder.ui.checkout.CheckOutViewModel;
import com.melmerio.oneorder.ui.checkout.CheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.checkout.cart.CartFragment;
import com.melmerio.oneorder.ui.checkout.cart.CartViewModel;
import com.melmerio.oneorder.ui.checkout.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment;
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusViewModel;
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateFragment;
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateViewModel;
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceFragment;
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceViewModel;
import com.melmerio.oneorder.ui.checkout.invoice.InvoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsFragment;
import com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsViewModel;
import com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewFragment;
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewViewModel;
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.completecart.ComplementCartFragment;
import com.melmerio.oneorder.ui.completecart.ComplementCartViewModel;
import com.melmerio.oneorder.ui.completecart.ComplementCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.contactus.ContactUsFragment;
import com.melmerio.oneorder.ui.contactus.ContactUsViewModel;
import com.melmerio.oneorder.ui.contactus.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.exportstatement.ExportStatementFragment;
import com.melmerio.oneorder.ui.exportstatement.ExportStatementViewModel;
import com.melmerio.oneorder.ui.exportstatement.ExportStatementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.faqs.FaqsFragment;
import com.melmerio.oneorder.ui.faqs.FaqsViewModel;
import com.melmerio.oneorder.ui.faqs.FaqsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.financials.FinancialsFragment;
import com.melmerio.oneorder.ui.financials.FinancialsViewModel;
import com.melmerio.oneorder.ui.financials.FinancialsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenterImpl;
import com.melmerio.oneorder.ui.helper.cart.ICartPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenterImpl;
import com.melmerio.oneorder.ui.helper.dateoptions.ReportPeriodOptionsPresenterImpl;
import com.melmerio.oneorder.ui.home.HomeFragment;
import com.melmerio.oneorder.ui.home.HomeViewModel;
import com.melmerio.oneorder.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.home.catalog.CatalogFragment;
import com.melmerio.oneorder.ui.home.catalog.CatalogViewModel;
import com.melmerio.oneorder.ui.home.catalog.CatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.home.homesections.HomeSectionsFragment;
import com.melmerio.oneorder.ui.home.homesections.HomeSectionsViewModel;
import com.melmerio.oneorder.ui.home.homesections.HomeSectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseFragment;
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseViewModel;
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.home.profile.ProfileFragment;
import com.melmerio.oneorder.ui.home.profile.ProfileViewModel;
import com.melmerio.oneorder.ui.home.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.learnmore.LearnMoreViewModel;
import com.melmerio.oneorder.ui.learnmore.LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.main.MainActivity;
import com.melmerio.oneorder.ui.main.MainViewModel;
import com.melmerio.oneorder.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.myorders.MyOrdersFragment;
import com.melmerio.oneorder.ui.myorders.MyOrdersViewModel;
import com.melmerio.oneorder.ui.myorders.MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment;
import com.melmerio.oneorder.ui.onboarding.OnBoardingFragment_MembersInjector;
import com.melmerio.oneorder.ui.onboarding.OnBoardingViewModel;
import com.melmerio.oneorder.ui.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesFragment;
import com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesViewModel;
import com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.onboarding.customerInfo.BusinessInfoFragment;
import com.melmerio.oneorder.ui.onboarding.customerInfo.BusinessInfoViewModel;
import com.melmerio.oneorder.ui.onboarding.customerInfo.BusinessInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardFragment;
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardViewModel;
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesFragment;
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesViewModel;
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.productdetails.ProductDetailsFragment;
import com.melmerio.oneorder.ui.productdetails.ProductDetailsViewModel;
import com.melmerio.oneorder.ui.productdetails.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment;
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestViewModel;
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersFragment;
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersViewModel;
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportFragment;
import com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportViewModel;
import com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtFragment;
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtViewModel;
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersFragment;
import com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersViewModel;
import com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountFragment;
import com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountViewModel;
import com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.userdashboard.ReportsFragment;
import com.melmerio.oneorder.ui.reports.userdashboard.ReportsViewModel;
import com.melmerio.oneorder.ui.reports.userdashboard.ReportsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardFragment;
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardViewModel;
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardFragment;
import com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardViewModel;
import com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.search.ProductsSearchFragment;
import com.melmerio.oneorder.ui.search.ProductsSearchViewModel;
import com.melmerio.oneorder.ui.search.ProductsSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsFragment;
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsViewModel;
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorFragment;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorViewModel;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminCurrentBranchSelectorViewModel;
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminCurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorFragment;
import com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorViewModel;
import com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorFragment;
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorViewModel;
import com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorFragment;
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorViewModel;
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorFragment;
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorViewModel;
import com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorFragment;
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorViewModel;
import com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileFragment;
import com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileViewModel;
import com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsFragment;
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsViewModel;
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsFragment;
import com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsViewModel;
import com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsFragment;
import com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsViewModel;
import com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.ui.transactionshistory.statement.StatementFragment;
import com.melmerio.oneorder.ui.transactionshistory.statement.StatementViewModel;
import com.melmerio.oneorder.ui.transactionshistory.statement.StatementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melmerio.oneorder.usecases.LoginUseCase;
import com.melmerio.oneorder.usecases.LogoutUseCase;
import com.melmerio.oneorder.utils.DispatchersProvider;
import com.melmerio.oneorder.utils.DispatchersProvider_IoDispatcherFactory;
import com.melmerio.oneorder.utils.encryption.EncryptionHelper;
import com.melmerio.oneorder.utils.encryption.EncryptionHelperProvider;
import com.melmerio.oneorder.utils.encryption.EncryptionHelperProvider_ProvideEncryptionHelperFactory;
import com.undabot.izzy.parser.Izzy;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point to the graph. The class holds no state and cannot be instantiated, so builder() is
 * the only way in. The suppressed warnings cover the raw (Provider) casts in getHiltViewModelMap
 * and SingletonCImpl.initialize, and the unchecked (T) casts in every SwitchingProvider.get. Those
 * casts are correct only while each provider id stays paired with a field of the matching type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerOneOrderApplication_HiltComponents_SingletonC {
  // Private and empty, so the outer class serves only as a namespace for Builder and the component
  // classes.
  private DaggerOneOrderApplication_HiltComponents_SingletonC() {
  }

  // Returns a new, empty Builder on each call. Nothing is shared between builders, so two builders
  // yield two independent graphs, each with its own singleton instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules that SingletonCImpl keeps. Only ApplicationContextModule is
  // mandatory; the other two fall back to new instances in build(). Each setter returns this for
  // chaining and rejects null at once rather than at build time.
  public static final class Builder {
    /**
     * Source of both the Application and the Context handed to objects across the graph. build()
     * fails if this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. When it is left null, build() stores a new NetworkFactory here before creating
     * SingletonCImpl.
     */
    private NetworkFactory networkFactory;

    /**
     * Optional. When it is left null, build() stores a new StorageModule here, and that module
     * then supplies the database and DAOs.
     */
    private StorageModule storageModule;

    private Builder() {
    }

    /**
     * Stores the module after a null check, so passing null throws NullPointerException here
     * instead of an IllegalStateException later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only null-checks the argument and then drops it. The graph calls this module's io dispatcher
     * method statically with no instance, so passing one changes nothing that gets built.
     */
    @Deprecated
    public Builder dispatchersProvider(DispatchersProvider dispatchersProvider) {
      Preconditions.checkNotNull(dispatchersProvider);
      return this;
    }

    /**
     * Same pattern: the argument is checked and then dropped. SingletonCImpl gets its
     * EncryptionHelper from a static factory call that takes no module instance.
     */
    @Deprecated
    public Builder encryptionHelperProvider(EncryptionHelperProvider encryptionHelperProvider) {
      Preconditions.checkNotNull(encryptionHelperProvider);
      return this;
    }

    /**
     * Also checked and then dropped; no field or call in this graph reads this module.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Replaces the default NetworkFactory. The one given here is used for Gson, the Izzy parser,
     * the authentication services and the Google Places service. ProvideNetworkModule still
     * receives a separate NetworkFactory that SingletonCImpl creates itself.
     */
    public Builder networkFactory(NetworkFactory networkFactory) {
      this.networkFactory = Preconditions.checkNotNull(networkFactory);
      return this;
    }

    /**
     * Replaces the StorageModule that build() would otherwise create; it is the only source of the
     * database and the three DAOs.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Validates and fills in the modules, then builds the root component. Example:
     * builder().applicationContextModule(m).build() yields a SingletonCImpl holding m, a new
     * NetworkFactory and a new StorageModule. Calling build() twice on one Builder reuses those
     * stored defaults but creates two SingletonCImpl objects, each with its own cached singletons.
     */
    public OneOrderApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when its setter was never
      // called; nothing else can stand in for the application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkFactory == null) {
        this.networkFactory = new NetworkFactory();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // SingletonCImpl's constructor only assigns fields and creates providers. No repository,
      // database or network object exists until something calls get().
      return new SingletonCImpl(applicationContextModule, networkFactory, storageModule);
    }
  }

  // Creates the retained-level component for a given root. It needs no outside input, so build()
  // can be called directly, and it returns a new ActivityRetainedCImpl with its own lifecycle
  // object every time.
  private static final class ActivityRetainedCBuilder implements OneOrderApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public OneOrderApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Creates an activity-level component below a fixed root and retained component; activity() must
  // be called before build().
  private static final class ActivityCBuilder implements OneOrderApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by activity() and required by build(). ActivityCImpl receives it only as a constructor
     * argument and does not keep it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this builder for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OneOrderApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Creates a fragment-level component below an activity component. It carries the three parent
  // references so FragmentCImpl can reach the shared EventLogger and the activity's ViewModel
  // factory.
  private static final class FragmentCBuilder implements OneOrderApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException if fragment() was not called. FragmentCImpl does not store
     * the Fragment it is given.
     */
    @Override
    public OneOrderApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Creates the component for a view placed inside a fragment. It needs all four ancestors because
  // ViewWithFragmentCImpl keeps each of them.
  private static final class ViewWithFragmentCBuilder implements OneOrderApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A view is required even though ViewWithFragmentCImpl does not keep it; a missing view raises
     * IllegalStateException.
     */
    @Override
    public OneOrderApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Works like ViewWithFragmentCBuilder, but for views tied directly to an activity, so it carries
  // no fragment component.
  private static final class ViewCBuilder implements OneOrderApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OneOrderApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Produces a new ViewModelCImpl on each build() call, bound to the retained component this
  // builder was created from. Both setters must be called first.
  private static final class ViewModelCBuilder implements OneOrderApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle before the lifecycle, so when both are missing the error names
     * SavedStateHandle.
     */
    @Override
    public OneOrderApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Creates a service-level component that depends only on the root. build() requires a Service,
  // but ServiceCImpl does not keep it.
  private static final class ServiceCBuilder implements OneOrderApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OneOrderApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Leaf component for views inside a fragment. It offers no bindings of its own; its fields only
  // keep the ancestor components reachable.
  private static final class ViewWithFragmentCImpl extends OneOrderApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference in the same style as the other components, which pass theirs to nested
     * builders and providers; this class creates neither.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It hands out the activity's ViewModel factory, builds
  // view-with-fragment components, and runs member injection for each listed fragment type.
  private static final class FragmentCImpl extends OneOrderApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder so the child component can point back at
     * this fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. A fragment's Hilt ViewModels therefore use the same key
     * set as the activity's, and a ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call; every view component built from it shares this
     * fragment's ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This method and every other empty inject method below set nothing on the fragment. Only
     * BranchesListFragment and OnBoardingFragment receive a member.
     */
    @Override
    public void injectAccountManagementFragment(AccountManagementFragment accountManagementFragment) {
    }

    @Override
    public void injectAddBranchProductsFragment(
        AddBranchProductsFragment addBranchProductsFragment) {
    }

    @Override
    public void injectAddNewBrandFragment(AddNewBrandFragment addNewBrandFragment) {
    }

    @Override
    public void injectAdminBranchSelectorFragment(
        AdminBranchSelectorFragment adminBranchSelectorFragment) {
    }

    @Override
    public void injectAllOrdersFragment(AllOrdersFragment allOrdersFragment) {
    }

    @Override
    public void injectAppCountrySelectorFragment(
        AppCountrySelectorFragment appCountrySelectorFragment) {
    }

    @Override
    public void injectAuthNavigationSelectionFragment(
        AuthNavigationSelectionFragment authNavigationSelectionFragment) {
    }

    @Override
    public void injectBannerResultsFragment(BannerResultsFragment bannerResultsFragment) {
    }

    /**
     * Delegates to a private helper that sets the event logger. The public method returns void;
     * the helper returns the same instance.
     */
    @Override
    public void injectBranchesListFragment(BranchesListFragment branchesListFragment) {
      injectBranchesListFragment2(branchesListFragment);
    }

    @Override
    public void injectBrandsFragment(BrandsFragment brandsFragment) {
    }

    @Override
    public void injectBusinessInfoFragment(BusinessInfoFragment businessInfoFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectCatalogFragment(CatalogFragment catalogFragment) {
    }

    @Override
    public void injectCategoryDetailsFiltersFragment(
        CategoryDetailsFiltersFragment categoryDetailsFiltersFragment) {
    }

    @Override
    public void injectCategoryDetailsFragment(CategoryDetailsFragment categoryDetailsFragment) {
    }

    @Override
    public void injectCategoryReportFragment(CategoryReportFragment categoryReportFragment) {
    }

    @Override
    public void injectCategorySelectorFragment(CategorySelectorFragment categorySelectorFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectCheckOutFragment(CheckOutFragment checkOutFragment) {
    }

    @Override
    public void injectComplementCartFragment(ComplementCartFragment complementCartFragment) {
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    }

    @Override
    public void injectCountryCodeSelectorFragment(
        CountryCodeSelectorFragment countryCodeSelectorFragment) {
    }

    @Override
    public void injectCreateNewPasswordFragment(
        CreateNewPasswordFragment createNewPasswordFragment) {
    }

    @Override
    public void injectCuisinesFragment(CuisinesFragment cuisinesFragment) {
    }

    @Override
    public void injectCurrentBranchSelectorFragment(
        CurrentBranchSelectorFragment currentBranchSelectorFragment) {
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
    }

    @Override
    public void injectDeliveryDateSelectorFragment(
        DeliveryDateSelectorFragment deliveryDateSelectorFragment) {
    }

    @Override
    public void injectEditBranchFragment(EditBranchFragment editBranchFragment) {
    }

    @Override
    public void injectEditEmailFragment(EditEmailFragment editEmailFragment) {
    }

    @Override
    public void injectEditNameFragment(EditNameFragment editNameFragment) {
    }

    @Override
    public void injectExportStatementFragment(ExportStatementFragment exportStatementFragment) {
    }

    @Override
    public void injectFaqsFragment(FaqsFragment faqsFragment) {
    }

    @Override
    public void injectFinancialsFragment(FinancialsFragment financialsFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHomeSectionsFragment(HomeSectionsFragment homeSectionsFragment) {
    }

    @Override
    public void injectInvoiceFragment(InvoiceFragment invoiceFragment) {
    }

    @Override
    public void injectItemsBoughtFragment(ItemsBoughtFragment itemsBoughtFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
    }

    @Override
    public void injectMapSearchFragment(MapSearchFragment mapSearchFragment) {
    }

    @Override
    public void injectMobileNumberFragment(MobileNumberFragment mobileNumberFragment) {
    }

    @Override
    public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
    }

    @Override
    public void injectMyWarehouseFragment(MyWarehouseFragment myWarehouseFragment) {
    }

    /**
     * Same delegation as for BranchesListFragment: the fragment receives the shared EventLogger.
     */
    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment2(onBoardingFragment);
    }

    @Override
    public void injectOrderStatusFragment(OrderStatusFragment orderStatusFragment) {
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment) {
    }

    @Override
    public void injectPaymentWebViewFragment(PaymentWebViewFragment paymentWebViewFragment) {
    }

    @Override
    public void injectPaymentsFragment(PaymentsFragment paymentsFragment) {
    }

    @Override
    public void injectPhoneOtpFragment(PhoneOtpFragment phoneOtpFragment) {
    }

    @Override
    public void injectPostPaidDashboardFragment(
        PostPaidDashboardFragment postPaidDashboardFragment) {
    }

    @Override
    public void injectProductAlternativesFragment(
        ProductAlternativesFragment productAlternativesFragment) {
    }

    @Override
    public void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
    }

    @Override
    public void injectProductQuantitySelectorFragment(
        ProductQuantitySelectorFragment productQuantitySelectorFragment) {
    }

    @Override
    public void injectProductsSearchFragment(ProductsSearchFragment productsSearchFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectRedBullSendRequestFragment(
        RedBullSendRequestFragment redBullSendRequestFragment) {
    }

    @Override
    public void injectReportPeriodSelectorFragment(
        ReportPeriodSelectorFragment reportPeriodSelectorFragment) {
    }

    @Override
    public void injectReportsFragment(ReportsFragment reportsFragment) {
    }

    @Override
    public void injectSelectDateFragment(SelectDateFragment selectDateFragment) {
    }

    @Override
    public void injectSettlementDetailsFragment(SettlementDetailsFragment settlementDetailsFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectStatementFragment(StatementFragment statementFragment) {
    }

    @Override
    public void injectTagsMultipleSelectionFragment(
        TagsMultipleSelectionFragment tagsMultipleSelectionFragment) {
    }

    @Override
    public void injectTotalCompletedOrdersFragment(
        TotalCompletedOrdersFragment totalCompletedOrdersFragment) {
    }

    @Override
    public void injectTotalPurchasesAmountFragment(
        TotalPurchasesAmountFragment totalPurchasesAmountFragment) {
    }

    @Override
    public void injectUpdatePhoneNumberFragment(UpdatePhoneNumberFragment updatePhoneNumberFragment) {
    }

    @Override
    public void injectUpdatePhoneOtpFragment(UpdatePhoneOtpFragment updatePhoneOtpFragment) {
    }

    @Override
    public void injectUploadFileFragment(UploadFileFragment uploadFileFragment) {
    }

    @Override
    public void injectUploadIdCardFragment(UploadIdCardFragment uploadIdCardFragment) {
    }

    @Override
    public void injectWalletTransactionsFragment(
        WalletTransactionsFragment walletTransactionsFragment) {
    }

    /**
     * Sets the fragment's logger to the singleton EventLogger, so this fragment and every
     * ViewModel built with an EventLogger report through one EventLoggerImpl. If no one has asked
     * for the logger yet, this call constructs it.
     */
    private BranchesListFragment injectBranchesListFragment2(
        BranchesListFragment instance) {
      BranchesListFragment_MembersInjector.injectEventLogger(instance, singletonCImpl.provideEventLoggerProvider.get());
      return instance;
    }

    /**
     * Same member injection as injectBranchesListFragment2, with the same single EventLogger
     * instance.
     */
    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      OnBoardingFragment_MembersInjector.injectEventLogger(instance, singletonCImpl.provideEventLoggerProvider.get());
      return instance;
    }
  }

  // Leaf component for views attached to an activity. Like ViewWithFragmentCImpl, it only stores
  // its ancestors and offers no bindings.
  private static final class ViewCImpl extends OneOrderApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It supplies the inputs for Hilt's ViewModel factory (the key set and
  // a ViewModelCBuilder) and the builders for fragment and view components. It does not store the
  // Activity passed in.
  private static final class ActivityCImpl extends OneOrderApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the key set with a new ViewModelCBuilder on each call. That builder later creates a
     * ViewModelCImpl holding the 72 ViewModel providers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a 72-entry set, sized up front, with one key per ViewModel that has a provider in
      // ViewModelCImpl, listed in the same order as those providers. Order has no effect on a set.
      // Adding or removing a ViewModel means changing this list, the provider field, its id in
      // initialize, its switch case and its map key together.
      return SetBuilder.<String>newSetBuilder(72).add(AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddBranchProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddNewBrandViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AdminCurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AllOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthNavigationSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BannerResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BranchesListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BrandsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BusinessInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryDetailsFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckOutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ComplementCartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CountryCodeSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CuisinesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryDateSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditBranchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditNameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExportStatementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FaqsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FinancialsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeSectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InvoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ItemsBoughtViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyWarehouseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PostPaidDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductAlternativesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductQuantitySelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductsSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RedBullSendRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportPeriodSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectDateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettlementDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TagsMultipleSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TotalCompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TotalPurchasesAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadFileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UploadIdCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new ViewModelCBuilder on each call, the same kind the factory above wraps, bound
     * to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components built here share this activity component, so they reuse its ViewModel
     * factory through FragmentCImpl.getHiltInternalFactoryFactory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here get this activity's ancestors but no fragment component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets nothing; no member of MainActivity is filled in by this graph.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  // ViewModel-level component. It holds one provider per ViewModel and exposes them as a map keyed
  // by class name. It also builds the use cases and the migration executor that several ViewModels
  // need, making new ones on each call.
  private static final class ViewModelCImpl extends OneOrderApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed into every SwitchingProvider, so that cases can call loginUseCase(),
     * logoutUseCase() and appDataMigrationExecutor() on this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped provider. This field and the 71 after it are each set in initialize to a
     * SwitchingProvider whose id selects one constructor call, so every get() creates a new
     * ViewModel.
     */
    private Provider<AccountManagementViewModel> accountManagementViewModelProvider;

    private Provider<AddBranchProductsViewModel> addBranchProductsViewModelProvider;

    private Provider<AddNewBrandViewModel> addNewBrandViewModelProvider;

    private Provider<AdminCurrentBranchSelectorViewModel> adminCurrentBranchSelectorViewModelProvider;

    private Provider<AllOrdersViewModel> allOrdersViewModelProvider;

    private Provider<AppCountrySelectorViewModel> appCountrySelectorViewModelProvider;

    private Provider<AuthNavigationSelectionViewModel> authNavigationSelectionViewModelProvider;

    private Provider<BannerResultsViewModel> bannerResultsViewModelProvider;

    private Provider<BranchesListViewModel> branchesListViewModelProvider;

    private Provider<BrandsViewModel> brandsViewModelProvider;

    private Provider<BusinessInfoViewModel> businessInfoViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<CategoryDetailsFiltersViewModel> categoryDetailsFiltersViewModelProvider;

    private Provider<CategoryDetailsViewModel> categoryDetailsViewModelProvider;

    private Provider<CategoryReportViewModel> categoryReportViewModelProvider;

    private Provider<CategorySelectorViewModel> categorySelectorViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    private Provider<ComplementCartViewModel> complementCartViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<CountryCodeSelectorViewModel> countryCodeSelectorViewModelProvider;

    private Provider<CreateNewPasswordViewModel> createNewPasswordViewModelProvider;

    private Provider<CuisinesViewModel> cuisinesViewModelProvider;

    private Provider<CurrentBranchSelectorViewModel> currentBranchSelectorViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeliveryDateSelectorViewModel> deliveryDateSelectorViewModelProvider;

    private Provider<EditBranchViewModel> editBranchViewModelProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private Provider<EditNameViewModel> editNameViewModelProvider;

    private Provider<ExportStatementViewModel> exportStatementViewModelProvider;

    private Provider<FaqsViewModel> faqsViewModelProvider;

    private Provider<FinancialsViewModel> financialsViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomeSectionsViewModel> homeSectionsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<ItemsBoughtViewModel> itemsBoughtViewModelProvider;

    private Provider<LearnMoreViewModel> learnMoreViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapSearchViewModel> mapSearchViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MobileNumberViewModel> mobileNumberViewModelProvider;

    private Provider<MyOrdersViewModel> myOrdersViewModelProvider;

    private Provider<MyWarehouseViewModel> myWarehouseViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OrderStatusViewModel> orderStatusViewModelProvider;

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private Provider<PaymentWebViewViewModel> paymentWebViewViewModelProvider;

    private Provider<PaymentsViewModel> paymentsViewModelProvider;

    private Provider<PhoneOtpViewModel> phoneOtpViewModelProvider;

    private Provider<PostPaidDashboardViewModel> postPaidDashboardViewModelProvider;

    private Provider<ProductAlternativesViewModel> productAlternativesViewModelProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<ProductQuantitySelectorViewModel> productQuantitySelectorViewModelProvider;

    private Provider<ProductsSearchViewModel> productsSearchViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RedBullSendRequestViewModel> redBullSendRequestViewModelProvider;

    private Provider<ReportPeriodSelectorViewModel> reportPeriodSelectorViewModelProvider;

    private Provider<ReportsViewModel> reportsViewModelProvider;

    private Provider<SelectDateViewModel> selectDateViewModelProvider;

    private Provider<SettlementDetailsViewModel> settlementDetailsViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StatementViewModel> statementViewModelProvider;

    private Provider<TagsMultipleSelectionViewModel> tagsMultipleSelectionViewModelProvider;

    private Provider<TotalCompletedOrdersViewModel> totalCompletedOrdersViewModelProvider;

    private Provider<TotalPurchasesAmountViewModel> totalPurchasesAmountViewModelProvider;

    private Provider<UploadFileViewModel> uploadFileViewModelProvider;

    private Provider<UploadIdCardViewModel> uploadIdCardViewModelProvider;

    private Provider<WalletTransactionsViewModel> walletTransactionsViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle come from ViewModelCBuilder and are passed on to
     * initialize, but none of the 72 ViewModel constructors below takes either of them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new LoginUseCase on each call from the application Context plus three singletons:
     * the gateway, the current-branch presenter and the event logger. Seven ViewModels each get
     * their own LoginUseCase, and all of those share the same three singletons.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideEventLoggerProvider.get());
    }

    /**
     * Builds a new LogoutUseCase on each call from four singletons. The argument order puts
     * CategoryPresenter second and the branch presenter last. Only LoginViewModel, MainViewModel
     * and SplashViewModel ask for it.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.provideCategoriesPresenterProvider.get(), singletonCImpl.provideEventLoggerProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get());
    }

    /**
     * Pairs a new PreferencesHelper with a new TestVersionExecutor. Only SplashViewModel (id 64)
     * asks for it, once per construction.
     */
    private AppDataMigrationExecutor appDataMigrationExecutor() {
      return new AppDataMigrationExecutor(singletonCImpl.preferencesHelper(), new TestVersionExecutor());
    }

    /**
     * Creates the providers without building any ViewModel. Each field must get the id whose
     * switch case constructs its own type, because SwitchingProvider.get casts the result to T
     * unchecked. For example, cartViewModelProvider must keep id 11, since case 11 builds
     * CartViewModel.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addBranchProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addNewBrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.adminCurrentBranchSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.allOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.appCountrySelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.authNavigationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bannerResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.branchesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.brandsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.businessInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.catalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.categoryDetailsFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.categoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.categoryReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.categorySelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.checkOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.complementCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.countryCodeSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.createNewPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.cuisinesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.currentBranchSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.deliveryDateSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.editBranchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.editNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.exportStatementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.faqsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.financialsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.homeSectionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.invoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.itemsBoughtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.learnMoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.mapSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.mobileNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.myWarehouseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.orderStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.paymentMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.paymentWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.paymentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.phoneOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.postPaidDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.productAlternativesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.productQuantitySelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.productsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.redBullSendRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.reportPeriodSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.selectDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.settlementDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.statementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.tagsMultipleSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.totalCompletedOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.totalPurchasesAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.uploadFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.uploadIdCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      // The highest id is 71, one less than the 72 entries in both the key set and the map.
      this.walletTransactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel's fully qualified class name to its provider, 72 entries in all, with
      // raw casts widening Provider<XViewModel> to Provider<ViewModel>. Example lookup: the key
      // ending in checkout.cart.CartViewModel returns cartViewModelProvider, whose get() runs case
      // 11 and returns a new CartViewModel. Moving or renaming a ViewModel class means editing its
      // string here by hand.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(72).put("com.melmerio.oneorder.ui.accountmanagement.AccountManagementViewModel", ((Provider) accountManagementViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsViewModel", ((Provider) addBranchProductsViewModelProvider)).put("com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandViewModel", ((Provider) addNewBrandViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminCurrentBranchSelectorViewModel", ((Provider) adminCurrentBranchSelectorViewModelProvider)).put("com.melmerio.oneorder.ui.reports.allorders.AllOrdersViewModel", ((Provider) allOrdersViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorViewModel", ((Provider) appCountrySelectorViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionViewModel", ((Provider) authNavigationSelectionViewModelProvider)).put("com.melmerio.oneorder.ui.bannerresults.BannerResultsViewModel", ((Provider) bannerResultsViewModelProvider)).put("com.melmerio.oneorder.ui.branches.brancheslist.BranchesListViewModel", ((Provider) branchesListViewModelProvider)).put("com.melmerio.oneorder.ui.brands.BrandsViewModel", ((Provider) brandsViewModelProvider)).put("com.melmerio.oneorder.ui.onboarding.customerInfo.BusinessInfoViewModel", ((Provider) businessInfoViewModelProvider)).put("com.melmerio.oneorder.ui.checkout.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.melmerio.oneorder.ui.home.catalog.CatalogViewModel", ((Provider) catalogViewModelProvider)).put("com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersViewModel", ((Provider) categoryDetailsFiltersViewModelProvider)).put("com.melmerio.oneorder.ui.categorydetails.CategoryDetailsViewModel", ((Provider) categoryDetailsViewModelProvider)).put("com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportViewModel", ((Provider) categoryReportViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorViewModel", ((Provider) categorySelectorViewModelProvider)).put("com.melmerio.oneorder.ui.accountmanagement.changepassword.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.melmerio.oneorder.ui.checkout.CheckOutViewModel", ((Provider) checkOutViewModelProvider)).put("com.melmerio.oneorder.ui.completecart.ComplementCartViewModel", ((Provider) complementCartViewModelProvider)).put("com.melmerio.oneorder.ui.contactus.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorViewModel", ((Provider) countryCodeSelectorViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordViewModel", ((Provider) createNewPasswordViewModelProvider)).put("com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesViewModel", ((Provider) cuisinesViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorViewModel", ((Provider) currentBranchSelectorViewModelProvider)).put("com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorViewModel", ((Provider) deliveryDateSelectorViewModelProvider)).put("com.melmerio.oneorder.ui.branches.editbranch.EditBranchViewModel", ((Provider) editBranchViewModelProvider)).put("com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailViewModel", ((Provider) editEmailViewModelProvider)).put("com.melmerio.oneorder.ui.accountmanagement.editname.EditNameViewModel", ((Provider) editNameViewModelProvider)).put("com.melmerio.oneorder.ui.exportstatement.ExportStatementViewModel", ((Provider) exportStatementViewModelProvider)).put("com.melmerio.oneorder.ui.faqs.FaqsViewModel", ((Provider) faqsViewModelProvider)).put("com.melmerio.oneorder.ui.financials.FinancialsViewModel", ((Provider) financialsViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.melmerio.oneorder.ui.home.homesections.HomeSectionsViewModel", ((Provider) homeSectionsViewModelProvider)).put("com.melmerio.oneorder.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.melmerio.oneorder.ui.checkout.invoice.InvoiceViewModel", ((Provider) invoiceViewModelProvider)).put("com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtViewModel", ((Provider) itemsBoughtViewModelProvider)).put("com.melmerio.oneorder.ui.learnmore.LearnMoreViewModel", ((Provider) learnMoreViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.melmerio.oneorder.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.melmerio.oneorder.ui.branches.mapsearch.MapSearchViewModel", ((Provider) mapSearchViewModelProvider)).put("com.melmerio.oneorder.ui.branches.map.MapViewModel", ((Provider) mapViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel", ((Provider) mobileNumberViewModelProvider)).put("com.melmerio.oneorder.ui.myorders.MyOrdersViewModel", ((Provider) myOrdersViewModelProvider)).put("com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseViewModel", ((Provider) myWarehouseViewModelProvider)).put("com.melmerio.oneorder.ui.onboarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusViewModel", ((Provider) orderStatusViewModelProvider)).put("com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsViewModel", ((Provider) paymentMethodsViewModelProvider)).put("com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewViewModel", ((Provider) paymentWebViewViewModelProvider)).put("com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsViewModel", ((Provider) paymentsViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel", ((Provider) phoneOtpViewModelProvider)).put("com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardViewModel", ((Provider) postPaidDashboardViewModelProvider)).put("com.melmerio.oneorder.ui.productalternatives.ProductAlternativesViewModel", ((Provider) productAlternativesViewModelProvider)).put("com.melmerio.oneorder.ui.productdetails.ProductDetailsViewModel", ((Provider) productDetailsViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorViewModel", ((Provider) productQuantitySelectorViewModelProvider)).put("com.melmerio.oneorder.ui.search.ProductsSearchViewModel", ((Provider) productsSearchViewModelProvider)).put("com.melmerio.oneorder.ui.home.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.melmerio.oneorder.ui.redbull.RedBullSendRequestViewModel", ((Provider) redBullSendRequestViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorViewModel", ((Provider) reportPeriodSelectorViewModelProvider)).put("com.melmerio.oneorder.ui.reports.userdashboard.ReportsViewModel", ((Provider) reportsViewModelProvider)).put("com.melmerio.oneorder.ui.checkout.dateselection.SelectDateViewModel", ((Provider) selectDateViewModelProvider)).put("com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsViewModel", ((Provider) settlementDetailsViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.melmerio.oneorder.ui.authentication.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.melmerio.oneorder.ui.transactionshistory.statement.StatementViewModel", ((Provider) statementViewModelProvider)).put("com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionViewModel", ((Provider) tagsMultipleSelectionViewModelProvider)).put("com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersViewModel", ((Provider) totalCompletedOrdersViewModelProvider)).put("com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountViewModel", ((Provider) totalPurchasesAmountViewModelProvider)).put("com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileViewModel", ((Provider) uploadFileViewModelProvider)).put("com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardViewModel", ((Provider) uploadIdCardViewModelProvider)).put("com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsViewModel", ((Provider) walletTransactionsViewModelProvider)).build();
    }

    /**
     * One class stands in for all 72 factories, with the id choosing which constructor get()
     * calls. It keeps the singleton component for shared objects and per-call repositories, and
     * this component for the use cases. activityRetainedCImpl is stored, but no case reads it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; the instances made in initialize use values from 0 to 71.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new object and nothing here is cached, so repeated get() calls on
        // one provider return different ViewModels. Singleton dependencies come from
        // singletonCImpl's DoubleCheck providers; the first call to one of them may construct the
        // gateway, database or network module.
        switch (id) {
          case 0: // com.melmerio.oneorder.ui.accountmanagement.AccountManagementViewModel 
          // Receives the gateway twice, once directly and once inside the new LoginUseCase. Both
          // are the same AuthenticationGateway instance, because that provider is wrapped in
          // DoubleCheck.
          return (T) new AccountManagementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), viewModelCImpl.loginUseCase());

          case 1: // com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsViewModel 
          // Gets a new BranchRepository and a new ProductsRepository just for this ViewModel, plus
          // the shared current-branch presenter, which was given a different BranchRepository of
          // its own.
          return (T) new AddBranchProductsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.branchRepository(), singletonCImpl.productsRepository(), singletonCImpl.currentBranchPresenterImplProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 2: // com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandViewModel 
          // The new CustomerRepository comes with its own new ImageUploaderImpl; only the network
          // module and event logger inside it are shared.
          return (T) new AddNewBrandViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.customerRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 3: // com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminCurrentBranchSelectorViewModel 
          // Gets the shared current-branch presenter and a separate new BranchRepository, with the
          // dispatcher last in the argument list.
          return (T) new AdminCurrentBranchSelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.branchRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 4: // com.melmerio.oneorder.ui.reports.allorders.AllOrdersViewModel 
          // Gets a new OrdersRepository over the shared network module; here the dispatcher comes
          // second, before the repository.
          return (T) new AllOrdersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.ordersRepository(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 5: // com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorViewModel 
          // Nine arguments: three singletons (gateway, network module, branch presenter) and four
          // objects built just for this call, namely a CountryCodesLoaderImpl, a
          // SettingsRepository, a DeviceRepository and a LoginUseCase.
          return (T) new AppCountrySelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.countryCodesLoaderImpl(), singletonCImpl.provideNetworkModuleProvider.get(), singletonCImpl.settingsRepository(), singletonCImpl.deviceRepository(), viewModelCImpl.loginUseCase(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 6: // com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionViewModel 
          // One of the ViewModels without a dispatcher. It takes only the Application and a new
          // LanguageRepository backed by a new PreferencesHelper.
          return (T) new AuthNavigationSelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.languageRepository());

          case 7: // com.melmerio.oneorder.ui.bannerresults.BannerResultsViewModel 
          // Three new repositories (products, collection, brand) share one network module; the
          // gateway and the branch presenter are singletons.
          return (T) new BannerResultsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.productsRepository(), singletonCImpl.collectionRepository(), singletonCImpl.brandRepository(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 8: // com.melmerio.oneorder.ui.branches.brancheslist.BranchesListViewModel 
          // Eight arguments. The EventLogger here is the same instance BranchesListFragment
          // receives through member injection.
          return (T) new BranchesListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.branchRepository(), singletonCImpl.customerRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get(), viewModelCImpl.loginUseCase(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideEventLoggerProvider.get());

          case 9: // com.melmerio.oneorder.ui.brands.BrandsViewModel 
          // The CategoryPresenter argument is the single CategoryPresenterImpl created by
          // singleton case 7; the BrandRepository is new.
          return (T) new BrandsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideCategoriesPresenterProvider.get(), singletonCImpl.brandRepository(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 10: // com.melmerio.oneorder.ui.onboarding.customerInfo.BusinessInfoViewModel 
          // The new PlaceRepository builds its own GooglePlacesService from the stored
          // NetworkFactory; the CustomerRepository is also new.
          return (T) new BusinessInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.customerRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.placeRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 11: // com.melmerio.oneorder.ui.checkout.cart.CartViewModel 
          // Besides a new CartRepository and a new OrdersRepository, it gets a new
          // PreferencesHelper. The gateway, branch presenter and logger are shared.
          return (T) new CartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.cartRepository(), singletonCImpl.ordersRepository(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.provideEventLoggerProvider.get(), singletonCImpl.preferencesHelper());

          case 12: // com.melmerio.oneorder.ui.home.catalog.CatalogViewModel 
          // Needs no per-call repository: every argument except the Application and the dispatcher
          // is a singleton.
          return (T) new CatalogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCategoriesPresenterProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideEventLoggerProvider.get());

          case 13: // com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersViewModel 
          // Gets two new repositories (filters and warehousing types) and neither the gateway nor
          // the branch presenter.
          return (T) new CategoryDetailsFiltersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.filterRepository(), singletonCImpl.warehousingTypesRepository());

          case 14: // com.melmerio.oneorder.ui.categorydetails.CategoryDetailsViewModel 
          // Eight arguments. ProductsRepository and TipsRepository are new; the rest are
          // singletons or the dispatcher.
          return (T) new CategoryDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.productsRepository(), singletonCImpl.provideCategoriesPresenterProvider.get(), singletonCImpl.tipsRepository(), singletonCImpl.provideEventLoggerProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 15: // com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportViewModel 
          // Gets a new ReportsRepository, separate from the one passed to the singleton
          // ReportPeriodOptionsPresenterImpl; the repository comes before the dispatcher.
          return (T) new CategoryReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.reportsRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideAuthenticationGatewayProvider.get());

          case 16: // com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorViewModel 
          // No dispatcher. The new CategoriesRepository gets its own CategoryDao, taken from the
          // single database.
          return (T) new CategorySelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.categoriesRepository(), singletonCImpl.provideCategoriesPresenterProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 17: // com.melmerio.oneorder.ui.accountmanagement.changepassword.ChangePasswordViewModel 
          // The dispatcher comes before the gateway here; EditEmailViewModel and EditNameViewModel
          // take them in the opposite order.
          return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get());

          case 18: // com.melmerio.oneorder.ui.checkout.CheckOutViewModel 
          // Gets only the Application and a new ICartPresenter, whose cart and orders repositories
          // are also new. MainViewModel gets a different ICartPresenter.
          return (T) new CheckOutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.iCartPresenter());

          case 19: // com.melmerio.oneorder.ui.completecart.ComplementCartViewModel 
          // Same dependencies as HomeSectionsViewModel, in the same order, but without the event
          // logger.
          return (T) new ComplementCartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.productsRepository(), singletonCImpl.collectionRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.tipsRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 20: // com.melmerio.oneorder.ui.contactus.ContactUsViewModel 
          // Gets a new TicketsRepository over the shared network module, after the dispatcher and
          // the gateway.
          return (T) new ContactUsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.ticketsRepository());

          case 21: // com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorViewModel 
          // Gets a new CountryCodesLoaderImpl built from the application Context, and no
          // repository or gateway.
          return (T) new CountryCodeSelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.countryCodesLoaderImpl());

          case 22: // com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordViewModel 
          // Same argument shape as ChangePasswordViewModel: Application, dispatcher, gateway.
          return (T) new CreateNewPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get());

          case 23: // com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesViewModel 
          // Gets a new CuisinesRepository, and neither the gateway nor the branch presenter.
          return (T) new CuisinesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.cuisinesRepository());

          case 24: // com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorViewModel 
          // Apart from the Application and the dispatcher, its only argument is the shared
          // current-branch presenter.
          return (T) new CurrentBranchSelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.currentBranchPresenterImplProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 25: // com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardViewModel 
          // Gets a new ReportsRepository and a new TipsRepository; the gateway, logger and branch
          // presenter are shared.
          return (T) new DashboardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.reportsRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.tipsRepository(), singletonCImpl.provideEventLoggerProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 26: // com.melmerio.oneorder.ui.selectors.deliverydateselector.DeliveryDateSelectorViewModel 
          // No dispatcher; a new SettingsRepository is its only other argument.
          return (T) new DeliveryDateSelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settingsRepository());

          case 27: // com.melmerio.oneorder.ui.branches.editbranch.EditBranchViewModel 
          // Gets a new BranchRepository followed by the gateway, with the dispatcher last.
          return (T) new EditBranchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.branchRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 28: // com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailViewModel 
          // The gateway comes before the dispatcher; EditNameViewModel below takes the same three
          // arguments in the same order.
          return (T) new EditEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 29: // com.melmerio.oneorder.ui.accountmanagement.editname.EditNameViewModel 
          return (T) new EditNameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 30: // com.melmerio.oneorder.ui.exportstatement.ExportStatementViewModel 
          // Gets a new SettlementRepository; StatementViewModel gets a separate one.
          return (T) new ExportStatementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settlementRepository(), singletonCImpl.currentBranchPresenterImplProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 31: // com.melmerio.oneorder.ui.faqs.FaqsViewModel 
          // Gets a new SettingsRepository. The Context it needs comes from the same
          // ApplicationContextModule as the Application argument.
          return (T) new FaqsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settingsRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 32: // com.melmerio.oneorder.ui.financials.FinancialsViewModel 
          // Gets a new CustomerRepository and a new PaymentRepository, each over the shared
          // network module.
          return (T) new FinancialsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.customerRepository(), singletonCImpl.paymentRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 33: // com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordViewModel 
          // Takes the gateway, the dispatcher, then a new CountryCodesLoaderImpl;
          // MobileNumberViewModel and SignUpViewModel use exactly the same shape.
          return (T) new ForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.countryCodesLoaderImpl());

          case 34: // com.melmerio.oneorder.ui.home.homesections.HomeSectionsViewModel 
          // Eight arguments; the last one, the event logger, is what sets it apart from
          // ComplementCartViewModel.
          return (T) new HomeSectionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.productsRepository(), singletonCImpl.collectionRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.tipsRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideEventLoggerProvider.get());

          case 35: // com.melmerio.oneorder.ui.home.HomeViewModel 
          // Nine arguments, with three new repositories (device, settings, tips) and a new
          // LoginUseCase next to the shared presenters and gateway.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideCategoriesPresenterProvider.get(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.deviceRepository(), singletonCImpl.settingsRepository(), singletonCImpl.tipsRepository(), singletonCImpl.currentBranchPresenterImplProvider.get(), viewModelCImpl.loginUseCase());

          case 36: // com.melmerio.oneorder.ui.checkout.invoice.InvoiceViewModel 
          // Gets a new InvoiceRepository and a new FileDownloaderImpl built from the application
          // Context.
          return (T) new InvoiceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.invoiceRepository(), singletonCImpl.fileDownloaderImpl());

          case 37: // com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtViewModel 
          // Same shape as CategoryReportViewModel and the total-orders and total-purchases
          // ViewModels: a new ReportsRepository, the dispatcher, the branch presenter and the
          // gateway.
          return (T) new ItemsBoughtViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.reportsRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideAuthenticationGatewayProvider.get());

          case 38: // com.melmerio.oneorder.ui.learnmore.LearnMoreViewModel 
          // Takes only the Application.
          return (T) new LearnMoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 39: // com.melmerio.oneorder.ui.authentication.login.LoginViewModel 
          // Nine arguments, including a new LogoutUseCase and a new LoginUseCase. Both wrap the
          // same gateway that is also passed in directly.
          return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.settingsRepository(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.deviceRepository(), singletonCImpl.countryCodesLoaderImpl(), viewModelCImpl.logoutUseCase(), viewModelCImpl.loginUseCase(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 40: // com.melmerio.oneorder.ui.main.MainViewModel 
          // Gets its own ICartPresenter, separate from CheckOutViewModel's, and the shared network
          // module itself rather than a repository over it.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.languageRepository(), singletonCImpl.deviceRepository(), singletonCImpl.iCartPresenter(), singletonCImpl.provideNetworkModuleProvider.get(), viewModelCImpl.logoutUseCase(), singletonCImpl.preferencesHelper());

          case 41: // com.melmerio.oneorder.ui.branches.mapsearch.MapSearchViewModel 
          // Same three arguments as MapViewModel below; each of the two gets its own
          // PlaceRepository.
          return (T) new MapSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.placeRepository());

          case 42: // com.melmerio.oneorder.ui.branches.map.MapViewModel 
          return (T) new MapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.placeRepository());

          case 43: // com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel 
          return (T) new MobileNumberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.countryCodesLoaderImpl());

          case 44: // com.melmerio.oneorder.ui.myorders.MyOrdersViewModel 
          // Gets three new repositories (orders, cart, branch) alongside the shared branch
          // presenter and gateway.
          return (T) new MyOrdersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.ordersRepository(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.cartRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.branchRepository());

          case 45: // com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseViewModel 
          // Gets a new CategoriesRepository and a new ProductsRepository. The categories
          // repository brings its own CategoryDao, LanguageRepository and two PreferencesHelper
          // objects.
          return (T) new MyWarehouseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.categoriesRepository(), singletonCImpl.productsRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideEventLoggerProvider.get());

          case 46: // com.melmerio.oneorder.ui.onboarding.OnBoardingViewModel 
          // Gets a new CustomerRepository plus the gateway.
          return (T) new OnBoardingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.customerRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get());

          case 47: // com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusViewModel 
          // Eight arguments, ending with a new PreferencesHelper; the cart, orders and branch
          // repositories are all new.
          return (T) new OrderStatusViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.cartRepository(), singletonCImpl.ordersRepository(), singletonCImpl.branchRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.preferencesHelper());

          case 48: // com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsViewModel 
          // Gets a new PaymentRepository. FinancialsViewModel, PaymentsViewModel and
          // SelectDateViewModel each get their own.
          return (T) new PaymentMethodsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.paymentRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 49: // com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewViewModel 
          // Beyond the Application, it takes only the gateway and the dispatcher.
          return (T) new PaymentWebViewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 50: // com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsViewModel 
          // No gateway: just the dispatcher and a new PaymentRepository.
          return (T) new PaymentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.paymentRepository());

          case 51: // com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel 
          // Takes the gateway, the dispatcher and the shared event logger.
          return (T) new PhoneOtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideEventLoggerProvider.get());

          case 52: // com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardViewModel 
          // Gets a new ReportsRepository and a new CustomerRepository; the logger and the branch
          // presenter are shared.
          return (T) new PostPaidDashboardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.reportsRepository(), singletonCImpl.provideEventLoggerProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.customerRepository());

          case 53: // com.melmerio.oneorder.ui.productalternatives.ProductAlternativesViewModel 
          // Unlike ProductDetailsViewModel, it gets no branch presenter: just a new
          // ProductsRepository plus the gateway and the logger.
          return (T) new ProductAlternativesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.productsRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.provideEventLoggerProvider.get());

          case 54: // com.melmerio.oneorder.ui.productdetails.ProductDetailsViewModel 
          // Six arguments, of which only the ProductsRepository is new.
          return (T) new ProductDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.productsRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideEventLoggerProvider.get());

          case 55: // com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorViewModel 
          // Same as ProductDetailsViewModel but without the event logger.
          return (T) new ProductQuantitySelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.productsRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 56: // com.melmerio.oneorder.ui.search.ProductsSearchViewModel 
          // Gets three new repositories: products, product search and branch.
          return (T) new ProductsSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.productsRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.productSearchRepository(), singletonCImpl.branchRepository());

          case 57: // com.melmerio.oneorder.ui.home.profile.ProfileViewModel 
          // Eight arguments, with a new LanguageRepository, a new CustomerRepository and a new
          // LoginUseCase.
          return (T) new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.languageRepository(), singletonCImpl.customerRepository(), singletonCImpl.provideEventLoggerProvider.get(), viewModelCImpl.loginUseCase(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 58: // com.melmerio.oneorder.ui.redbull.RedBullSendRequestViewModel 
          // Gets a new RedBullRepository built from the Context and the shared network module; the
          // dispatcher sits between the repository and the presenter.
          return (T) new RedBullSendRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.redBullRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 59: // com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorViewModel 
          // Receives the single ReportPeriodOptionsPresenterImpl from singleton case 8; this is
          // the only place that presenter is read.
          return (T) new ReportPeriodSelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.reportPeriodOptionsPresenterImplProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 60: // com.melmerio.oneorder.ui.reports.userdashboard.ReportsViewModel 
          // The branch presenter and the gateway come before the dispatcher; the last argument, a
          // CustomerRepository, is new.
          return (T) new ReportsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.customerRepository());

          case 61: // com.melmerio.oneorder.ui.checkout.dateselection.SelectDateViewModel 
          // Eight arguments; the PaymentRepository, SettingsRepository and CartRepository are new.
          return (T) new SelectDateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.paymentRepository(), singletonCImpl.settingsRepository(), singletonCImpl.currentBranchPresenterImplProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideEventLoggerProvider.get(), singletonCImpl.cartRepository());

          case 62: // com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsViewModel 
          // Gets a new InvoiceRepository, separate from InvoiceViewModel's.
          return (T) new SettlementDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.invoiceRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get());

          case 63: // com.melmerio.oneorder.ui.authentication.signup.SignUpViewModel 
          return (T) new SignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationGatewayProvider.get(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.countryCodesLoaderImpl());

          case 64: // com.melmerio.oneorder.ui.authentication.splash.SplashViewModel 
          // Twelve arguments, the most of any ViewModel here. Besides singletons it gets new
          // device and settings repositories, a new PreferencesHelper, new logout and login use
          // cases, and the only AppDataMigrationExecutor built anywhere in this graph.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.deviceRepository(), singletonCImpl.preferencesHelper(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideNetworkModuleProvider.get(), singletonCImpl.settingsRepository(), viewModelCImpl.logoutUseCase(), viewModelCImpl.loginUseCase(), viewModelCImpl.appDataMigrationExecutor(), singletonCImpl.provideEventLoggerProvider.get());

          case 65: // com.melmerio.oneorder.ui.transactionshistory.statement.StatementViewModel 
          // Takes the dispatcher, then a new SettlementRepository.
          return (T) new StatementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.settlementRepository());

          case 66: // com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionViewModel 
          // Gets a new BrandRepository and a new CountryRepository; this is the only consumer of
          // CountryRepository.
          return (T) new TagsMultipleSelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.brandRepository(), singletonCImpl.countryRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 67: // com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersViewModel 
          // Same shape as ItemsBoughtViewModel: a new ReportsRepository, the dispatcher, the
          // branch presenter, the gateway.
          return (T) new TotalCompletedOrdersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.reportsRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideAuthenticationGatewayProvider.get());

          case 68: // com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountViewModel 
          return (T) new TotalPurchasesAmountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.reportsRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.currentBranchPresenterImplProvider.get(), singletonCImpl.provideAuthenticationGatewayProvider.get());

          case 69: // com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileViewModel 
          // Like LearnMoreViewModel, it takes only the Application.
          return (T) new UploadFileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 70: // com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardViewModel 
          // Gets a new CustomerRepository, with its own ImageUploaderImpl, then the dispatcher.
          return (T) new UploadIdCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.customerRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher());

          case 71: // com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsViewModel 
          // Gets a new WalletRepository; this is the only caller of walletRepository().
          return (T) new WalletTransactionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), singletonCImpl.walletRepository());

          // Reached only if a provider is created with an id outside 0 to 71; the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained-level component. It owns one ActivityRetainedLifecycle and builds activity components
  // that all share it and the root.
  private static final class ActivityRetainedCImpl extends OneOrderApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so it yields the same lifecycle object for as long as
     * this component is used.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result of id 0. Without it, every
      // getActivityRetainedLifecycle() call would run the static factory again.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call; every activity component built from it shares this
      // retained component and so this lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider for the lifecycle object, following the same id pattern as the other
     * SwitchingProvider classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Static factory call; no module instance is involved.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component with no bindings; it keeps only the root reference.
  private static final class ServiceCImpl extends OneOrderApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component. Objects whose providers are wrapped in DoubleCheck in initialize are built
  // once, on the first get(), and shared by everything below. All other repositories and helpers
  // come from private methods that construct a new object on every call.
  private static final class SingletonCImpl extends OneOrderApplication_HiltComponents.SingletonC {
    /**
     * Used for Gson, the Izzy parser, the authentication services and the Google Places service.
     * ProvideNetworkModule is handed a different, newly created NetworkFactory.
     */
    private final NetworkFactory networkFactory;

    /**
     * Supplies both the Application and the Context; the two are requested through separate static
     * factory calls.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Used only to create the database and to derive the user, permission and category DAOs from
     * it.
     */
    private final StorageModule storageModule;

    /**
     * Self reference passed into nested builders and into every SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Unscoped: each get() would build a new EventLoggerImpl. In this graph it is read only
     * through provideEventLoggerProvider.
     */
    private Provider<EventLoggerImpl> eventLoggerImplProvider;

    /**
     * Gives the whole graph one EventLoggerImpl, shared by repositories, use cases, ViewModels and
     * the two injected fragments.
     */
    private Provider<EventLogger> provideEventLoggerProvider;

    /**
     * Unscoped, like eventLoggerImplProvider; its only reader is the gateway wrapper.
     */
    private Provider<AuthenticationRepository> authenticationRepositoryProvider;

    /**
     * One EncryptionHelper, shared by every PreferencesHelper that preferencesHelper() creates.
     */
    private Provider<EncryptionHelper> provideEncryptionHelperProvider;

    /**
     * One JsonApiAuthService, used only when AuthenticationRepository is constructed.
     */
    private Provider<JsonApiAuthService> initJsonApiAuthRetrofitProvider;

    /**
     * One AuthenticationRepository serves as the AuthenticationGateway for every consumer,
     * including the two presenters and all the use cases.
     */
    private Provider<AuthenticationGateway> provideAuthenticationGatewayProvider;

    /**
     * One database per graph; each DAO method derives a new DAO from it.
     */
    private Provider<OneOrderDatabase> provideDatabaseProvider;

    /**
     * One network module, passed to nearly every repository and to three ViewModels directly.
     */
    private Provider<ProvideNetworkModule> provideNetworkModuleProvider;

    /**
     * One presenter, handed out under its concrete type CurrentBranchPresenterImpl.
     */
    private Provider<CurrentBranchPresenterImpl> currentBranchPresenterImplProvider;

    /**
     * Unscoped implementation provider, read only through provideCategoriesPresenterProvider.
     */
    private Provider<CategoryPresenterImpl> categoryPresenterImplProvider;

    /**
     * One CategoryPresenterImpl, handed out under the CategoryPresenter type.
     */
    private Provider<CategoryPresenter> provideCategoriesPresenterProvider;

    /**
     * One presenter, read only by ReportPeriodSelectorViewModel.
     */
    private Provider<ReportPeriodOptionsPresenterImpl> reportPeriodOptionsPresenterImplProvider;

    /**
     * Assigns the modules before initialize. The SwitchingProviders read these fields when get()
     * runs, so the fields must already be set by then.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkFactory networkFactoryParam, StorageModule storageModuleParam) {
      this.networkFactory = networkFactoryParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.storageModule = storageModuleParam;
      initialize(applicationContextModuleParam, networkFactoryParam, storageModuleParam);

    }

    /**
     * Returns a new PreferencesHelper on each call, over the Application and the single
     * EncryptionHelper. Many repositories call this, so the graph holds several PreferencesHelper
     * objects that share one EncryptionHelper.
     */
    private PreferencesHelper preferencesHelper() {
      return new PreferencesHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideEncryptionHelperProvider.get());
    }

    /**
     * Calls buildGson again and makes a new PreferencesHelper; nothing here caches the result.
     * Only singleton case 1 calls this, and that case is reached only through the DoubleCheck
     * gateway provider.
     */
    private AuthenticationService authenticationService() {
      return NetworkFactory_InitAuthenticationRetrofitFactory.initAuthenticationRetrofit(networkFactory, NetworkFactory_BuildGsonFactory.buildGson(networkFactory), preferencesHelper());
    }

    /**
     * Builds the parser from another buildGson call. It is used by the JsonApiAuthService (case 3)
     * and by ProvideNetworkModule (case 5).
     */
    private Izzy izzy() {
      return NetworkFactory_GenerateIzzyParserFactory.generateIzzyParser(networkFactory, NetworkFactory_BuildGsonFactory.buildGson(networkFactory));
    }

    /**
     * The user and permission DAOs both come from the one database held by
     * provideDatabaseProvider; only AuthenticationRepository uses them.
     */
    private UserDao userDao() {
      return StorageModule_ProvideUserDaoFactory.provideUserDao(storageModule, provideDatabaseProvider.get());
    }

    private PermissionDao permissionDao() {
      return StorageModule_ProvidePermissionDaoFactory.providePermissionDao(storageModule, provideDatabaseProvider.get());
    }

    /**
     * Returns a new repository on each call, over the shared network module and a new
     * PreferencesHelper. The two presenters and many ViewModels each receive a distinct
     * BranchRepository object.
     */
    private BranchRepository branchRepository() {
      return new BranchRepository(provideNetworkModuleProvider.get(), preferencesHelper());
    }

    /**
     * Returns a new repository on each call, built from the Context, the shared network module and
     * the shared event logger.
     */
    private ProductsRepository productsRepository() {
      return new ProductsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNetworkModuleProvider.get(), provideEventLoggerProvider.get());
    }

    /**
     * Returns a new uploader on each call; only customerRepository() uses it.
     */
    private ImageUploaderImpl imageUploaderImpl() {
      return new ImageUploaderImpl(provideNetworkModuleProvider.get());
    }

    /**
     * Each call makes two objects: the repository and its ImageUploaderImpl.
     */
    private CustomerRepository customerRepository() {
      return new CustomerRepository(provideNetworkModuleProvider.get(), imageUploaderImpl(), provideEventLoggerProvider.get());
    }

    /**
     * Returns a new repository on each call; it takes only the shared network module.
     */
    private OrdersRepository ordersRepository() {
      return new OrdersRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Returns a new loader on each call, reading from the application Context only.
     */
    private CountryCodesLoaderImpl countryCodesLoaderImpl() {
      return new CountryCodesLoaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Takes the Context, the network module and a new PreferencesHelper, in that order.
     */
    private SettingsRepository settingsRepository() {
      return new SettingsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNetworkModuleProvider.get(), preferencesHelper());
    }

    /**
     * The argument order is PreferencesHelper, then network module, the reverse of
     * branchRepository().
     */
    private DeviceRepository deviceRepository() {
      return new DeviceRepository(preferencesHelper(), provideNetworkModuleProvider.get());
    }

    /**
     * Backed only by a new PreferencesHelper; no network access is passed in.
     */
    private LanguageRepository languageRepository() {
      return new LanguageRepository(preferencesHelper());
    }

    private CollectionRepository collectionRepository() {
      return new CollectionRepository(provideNetworkModuleProvider.get());
    }

    private BrandRepository brandRepository() {
      return new BrandRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Returns a new DAO object on each call, from the shared database; only categoriesRepository()
     * uses it.
     */
    private CategoryDao categoryDao() {
      return StorageModule_ProvideCategoryDaoFactory.provideCategoryDao(storageModule, provideDatabaseProvider.get());
    }

    /**
     * One call builds a CategoryDao, a PreferencesHelper, and a LanguageRepository with its own
     * second PreferencesHelper, all around the shared network module and database.
     */
    private CategoriesRepository categoriesRepository() {
      return new CategoriesRepository(provideNetworkModuleProvider.get(), categoryDao(), preferencesHelper(), languageRepository());
    }

    /**
     * Uses the stored NetworkFactory and a new buildGson call; only placeRepository() uses it.
     */
    private GooglePlacesService googlePlacesService() {
      return NetworkFactory_InitGoogleRetrofitFactory.initGoogleRetrofit(networkFactory, NetworkFactory_BuildGsonFactory.buildGson(networkFactory));
    }

    /**
     * Returns a new repository on each call; each PlaceRepository gets its own GooglePlacesService
     * and its own PreferencesHelper.
     */
    private PlaceRepository placeRepository() {
      return new PlaceRepository(googlePlacesService(), preferencesHelper(), provideNetworkModuleProvider.get());
    }

    /**
     * Takes the Context plus the shared network module.
     */
    private CartRepository cartRepository() {
      return new CartRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNetworkModuleProvider.get());
    }

    private FilterRepository filterRepository() {
      return new FilterRepository(provideNetworkModuleProvider.get());
    }

    private WarehousingTypesRepository warehousingTypesRepository() {
      return new WarehousingTypesRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Backed only by a new PreferencesHelper, with no network module.
     */
    private TipsRepository tipsRepository() {
      return new TipsRepository(preferencesHelper());
    }

    /**
     * Returns a new repository on each call. The singleton ReportPeriodOptionsPresenterImpl is
     * given one, and six report-related ViewModels each get another.
     */
    private ReportsRepository reportsRepository() {
      return new ReportsRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Returns a new presenter on each call, with its own CartRepository and OrdersRepository, the
     * io dispatcher and the shared logger. CheckOutViewModel and MainViewModel each get a separate
     * one.
     */
    private ICartPresenter iCartPresenter() {
      return new ICartPresenter(cartRepository(), ordersRepository(), DispatchersProvider_IoDispatcherFactory.ioDispatcher(), provideEventLoggerProvider.get());
    }

    private TicketsRepository ticketsRepository() {
      return new TicketsRepository(provideNetworkModuleProvider.get());
    }

    private CuisinesRepository cuisinesRepository() {
      return new CuisinesRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Used by ExportStatementViewModel and StatementViewModel, each with its own instance.
     */
    private SettlementRepository settlementRepository() {
      return new SettlementRepository(provideNetworkModuleProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return new PaymentRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Used by InvoiceViewModel and SettlementDetailsViewModel, each with its own instance.
     */
    private InvoiceRepository invoiceRepository() {
      return new InvoiceRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Only InvoiceViewModel uses it.
     */
    private FileDownloaderImpl fileDownloaderImpl() {
      return new FileDownloaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ProductSearchRepository productSearchRepository() {
      return new ProductSearchRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Unlike most repositories here, it also takes the Context.
     */
    private RedBullRepository redBullRepository() {
      return new RedBullRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNetworkModuleProvider.get());
    }

    /**
     * Only TagsMultipleSelectionViewModel uses it.
     */
    private CountryRepository countryRepository() {
      return new CountryRepository(provideNetworkModuleProvider.get());
    }

    private WalletRepository walletRepository() {
      return new WalletRepository(provideNetworkModuleProvider.get());
    }

    /**
     * Only creates providers; no object in the graph is built here. Order matters only where one
     * field wraps another: the wrapped field must be assigned first, as in the event logger,
     * gateway and category presenter pairs. Forward references, such as case 1 reading
     * initJsonApiAuthRetrofitProvider, work because get() runs only after initialize has returned.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkFactory networkFactoryParam, final StorageModule storageModuleParam) {
      // Its get() builds a new EventLoggerImpl each time, so it is read only through the wrapper
      // on the next line.
      this.eventLoggerImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // DoubleCheck over the implementation provider binds EventLogger to one EventLoggerImpl; the
      // raw cast lets Provider<EventLoggerImpl> serve as Provider<EventLogger>.
      this.provideEventLoggerProvider = DoubleCheck.provider((Provider) eventLoggerImplProvider);
      // The EncryptionHelper is built on the first preferencesHelper() call and reused after that.
      this.provideEncryptionHelperProvider = DoubleCheck.provider(new SwitchingProvider<EncryptionHelper>(singletonCImpl, 2));
      // Assigned before the gateway wrapper that reads it; until then that wrapper would have
      // nothing to wrap.
      this.authenticationRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // Built the first time AuthenticationRepository is constructed, from the stored
      // NetworkFactory, an Izzy parser and a PreferencesHelper.
      this.initJsonApiAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<JsonApiAuthService>(singletonCImpl, 3));
      // Built on the first DAO request, which happens during AuthenticationRepository construction
      // or in categoriesRepository().
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<OneOrderDatabase>(singletonCImpl, 4));
      // Must follow the assignment of authenticationRepositoryProvider, which it wraps; it yields
      // one AuthenticationRepository as the AuthenticationGateway.
      this.provideAuthenticationGatewayProvider = DoubleCheck.provider((Provider) authenticationRepositoryProvider);
      // Built on first use; its own construction does not touch the gateway or the database.
      this.provideNetworkModuleProvider = DoubleCheck.provider(new SwitchingProvider<ProvideNetworkModule>(singletonCImpl, 5));
      // Scoped directly, with no separate unscoped field, so consumers receive the concrete
      // CurrentBranchPresenterImpl type.
      this.currentBranchPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<CurrentBranchPresenterImpl>(singletonCImpl, 6));
      // Its get() would build a new CategoryPresenterImpl each time, so it is read only through
      // the wrapper below.
      this.categoryPresenterImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      // Binds CategoryPresenter to one CategoryPresenterImpl for the whole graph.
      this.provideCategoriesPresenterProvider = DoubleCheck.provider((Provider) categoryPresenterImplProvider);
      // One presenter, built when ReportPeriodSelectorViewModel is first created.
      this.reportPeriodOptionsPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<ReportPeriodOptionsPresenterImpl>(singletonCImpl, 8));
    }

    /**
     * Sets nothing on the application object.
     */
    @Override
    public void injectOneOrderApplication(OneOrderApplication oneOrderApplication) {
    }

    /**
     * Returns an empty set, so this graph contributes no value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new builder on each call; each one produces its own ActivityRetainedCImpl over
     * this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder on each call; service components depend only on this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Factory for the nine root-level objects, ids 0 to 8. Each get() constructs a new object, so
     * sharing depends entirely on the DoubleCheck wrappers set up in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.melmerio.oneorder.gateways.eventlogger.EventLoggerImpl 
          // Needs only the application Context; it is built once, through
          // provideEventLoggerProvider.
          return (T) new EventLoggerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.melmerio.oneorder.gateways.gateways.repositories.AuthenticationRepository 
          // Eight arguments. The first get() of the gateway lands here and may in turn build the
          // JsonApiAuthService, the database, the event logger and the network module, each once;
          // later gets return the cached repository.
          return (T) new AuthenticationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authenticationService(), singletonCImpl.initJsonApiAuthRetrofitProvider.get(), singletonCImpl.userDao(), singletonCImpl.permissionDao(), singletonCImpl.preferencesHelper(), singletonCImpl.provideEventLoggerProvider.get(), singletonCImpl.provideNetworkModuleProvider.get());

          case 2: // com.melmerio.oneorder.utils.encryption.EncryptionHelper 
          // Static factory that takes no module instance, which is why the builder's
          // encryptionHelperProvider setter has no effect.
          return (T) EncryptionHelperProvider_ProvideEncryptionHelperFactory.provideEncryptionHelper();

          case 3: // com.melmerio.oneorder.gateways.network.api.JsonApiAuthService 
          // Uses the stored NetworkFactory, a new Izzy parser and a new PreferencesHelper.
          return (T) NetworkFactory_InitJsonApiAuthRetrofitFactory.initJsonApiAuthRetrofit(singletonCImpl.networkFactory, singletonCImpl.izzy(), singletonCImpl.preferencesHelper());

          case 4: // com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase 
          // The database comes from the Application and the stored StorageModule.
          return (T) StorageModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.storageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.melmerio.oneorder.gateways.network.ProvideNetworkModule 
          // Builds the shared network module from a Gson made by the stored networkFactory, a new
          // Izzy parser, a new PreferencesHelper and a separate, newly created NetworkFactory. A
          // NetworkFactory passed to Builder.networkFactory therefore shapes the Gson and the
          // parser here, but not that fourth argument.
          return (T) new ProvideNetworkModule(NetworkFactory_BuildGsonFactory.buildGson(singletonCImpl.networkFactory), singletonCImpl.izzy(), singletonCImpl.preferencesHelper(), new NetworkFactory());

          case 6: // com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenterImpl 
          // Reads the gateway, which may trigger its construction on first use, and gets its own
          // new BranchRepository.
          return (T) new CurrentBranchPresenterImpl(singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.branchRepository());

          case 7: // com.melmerio.oneorder.ui.helper.categories.CategoryPresenterImpl 
          // Gets its own new CategoriesRepository and BranchRepository around the shared gateway.
          return (T) new CategoryPresenterImpl(singletonCImpl.categoriesRepository(), singletonCImpl.provideAuthenticationGatewayProvider.get(), singletonCImpl.branchRepository());

          case 8: // com.melmerio.oneorder.ui.helper.dateoptions.ReportPeriodOptionsPresenterImpl 
          // Its ReportsRepository is new and is not shared with any ViewModel.
          return (T) new ReportPeriodOptionsPresenterImpl(singletonCImpl.reportsRepository());

          // Any id above 8 fails with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
