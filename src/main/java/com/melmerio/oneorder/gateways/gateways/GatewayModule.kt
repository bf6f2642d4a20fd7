/*
 * Tells Dagger which concrete repository class to supply whenever code asks for one of the gateway
 * interfaces, so callers depend only on an interface from the interfaces package. Each abstract
 * method is a @Binds declaration. Dagger reads only its single parameter type, the implementation,
 * and its return type, the interface, then generates the wiring once the module is installed in a
 * component. No method here is called or implemented by hand, and the class is never instantiated.
 * Swapping an implementation means changing a parameter type here, and adding a gateway means
 * adding one more binding.
 */
package com.melmerio.oneorder.gateways.gateways

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CuisinesGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.FilterGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsSearchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.RedBullGateWay
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TicketGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsRepository
import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.WarehousingTypesGateway
import com.melmerio.oneorder.gateways.gateways.repositories.AuthenticationRepository
import com.melmerio.oneorder.gateways.gateways.repositories.BranchRepository
import com.melmerio.oneorder.gateways.gateways.repositories.BrandRepository
import com.melmerio.oneorder.gateways.gateways.repositories.CartRepository
import com.melmerio.oneorder.gateways.gateways.repositories.CategoriesRepository
import com.melmerio.oneorder.gateways.gateways.repositories.CollectionRepository
import com.melmerio.oneorder.gateways.gateways.repositories.CountryRepository
import com.melmerio.oneorder.gateways.gateways.repositories.CuisinesRepository
import com.melmerio.oneorder.gateways.gateways.repositories.CustomerRepository
import com.melmerio.oneorder.gateways.gateways.repositories.DeviceRepository
import com.melmerio.oneorder.gateways.gateways.repositories.FilterRepository
import com.melmerio.oneorder.gateways.gateways.repositories.InvoiceRepository
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import com.melmerio.oneorder.gateways.gateways.repositories.OrdersRepository
import com.melmerio.oneorder.gateways.gateways.repositories.PaymentRepository
import com.melmerio.oneorder.gateways.gateways.repositories.PlaceRepository
import com.melmerio.oneorder.gateways.gateways.repositories.ProductSearchRepository
import com.melmerio.oneorder.gateways.gateways.repositories.ProductsRepository
import com.melmerio.oneorder.gateways.gateways.repositories.RedBullRepository
import com.melmerio.oneorder.gateways.gateways.repositories.ReportsRepository
import com.melmerio.oneorder.gateways.gateways.repositories.SettingsRepository
import com.melmerio.oneorder.gateways.gateways.repositories.SettlementRepository
import com.melmerio.oneorder.gateways.gateways.repositories.TicketsRepository
import com.melmerio.oneorder.gateways.gateways.repositories.WalletRepository
import com.melmerio.oneorder.gateways.gateways.repositories.WarehousingTypesRepository

import dagger.Binds

import javax.inject.Singleton

@dagger.Module
abstract class GatewayModule {

    @Binds
    @Singleton
    abstract fun provideAuthenticationGateway(repo: AuthenticationRepository): AuthenticationGateway

    /**
     * Method names and parameter names play no part in resolution. Renaming providePaymentGateway
     * or repo changes nothing, while changing either type changes what is injected.
     */
    @Binds
    abstract fun providePaymentGateway(repo: PaymentRepository): PaymentGateway

    @Binds
    abstract fun provideBranchGateway(repo: BranchRepository): BranchGateway

    @Binds
    abstract fun provideCartGateway(repo: CartRepository): CartGateway

    @Binds
    abstract fun provideCategoriesGateway(repo: CategoriesRepository): CategoriesGateway

    @Binds
    abstract fun provideCollectionGateway(repo: CollectionRepository): CollectionGateway

    @Binds
    abstract fun provideCuisinesGateway(repo: CuisinesRepository): CuisinesGateway

    @Binds
    abstract fun provideCustomerGateway(repo: CustomerRepository): CustomerGateway

    @Binds
    abstract fun provideDeviceGateway(repo: DeviceRepository): DeviceGateway

    @Binds
    abstract fun provideCountryGateway(repo: CountryRepository): CountryGateway

    @Binds
    abstract fun provideInvoiceGateway(repo: InvoiceRepository): InvoiceGateway

    @Binds
    abstract fun providePlaceGateway(repo: PlaceRepository): PlaceGateway

    @Binds
    abstract fun provideProductsGateway(repo: ProductsRepository): ProductsGateway

    @Binds
    abstract fun provideSettingsGateway(repo: SettingsRepository): SettingsGateway

    @Binds
    abstract fun provideOrdersGateway(repo: OrdersRepository): OrdersGateway

    @Binds
    abstract fun provideReportsGateway(repo: ReportsRepository): ReportsGateway

    @Binds
    abstract fun provideSettlementGateway(repo: SettlementRepository): SettlementGateway

    @Binds
    abstract fun provideWalletGateway(repo: WalletRepository): WalletGateway

    /**
     * The implementation type TipsRepository is imported from the interfaces package, not from the
     * repositories package like the others, so this binding follows whatever TipsRepository
     * resolves to there.
     */
    @Binds
    abstract fun provideTipsGateway(repo: TipsRepository): TipsGateway

    @Binds
    abstract fun provideTicketGateway(repo: TicketsRepository): TicketGateway

    @Binds
    abstract fun provideFilterGateway(filterRepository: FilterRepository): FilterGateway

    @Binds
    abstract fun provideProductsSearchGateway(repo: ProductSearchRepository): ProductsSearchGateway

    @Binds
    abstract fun provideBrandGateway(brandRepository: BrandRepository): BrandGateway

    @Binds
    abstract fun provideLanguageGateway(repo: LanguageRepository): LanguageGateway

    @Binds
    abstract fun provideWarehousingTypesGateway(warehousingTypesRepository: WarehousingTypesRepository):
            WarehousingTypesGateway

    /**
     * The bound interface is spelled RedBullGateWay, with a capital W, so injection sites must
     * request that exact type name.
     */
    @Binds
    abstract fun provideRedBullGateway(redBullRepository: RedBullRepository):
            RedBullGateWay
}
