/*
 * Wires the address stack by hand: a Retrofit-created AddressEndPoint feeds an
 * AddressRemoteSource, which in turn feeds an AddressRepository, so callers chain these three
 * functions in that order.
 */
package address.di

import address.repository.AddressRemoteSource
import address.repository.AddressRepository
import app.network.RetrofitFactory
import com.dallenia.onboarding.address.endpoint.AddressEndPoint

object AddressModule {

    fun provideAddressEndPoint(): AddressEndPoint = RetrofitFactory.getRetrofit().create(AddressEndPoint::class.java)

    fun createRemoteSource(addressEndPoint: AddressEndPoint) = AddressRemoteSource(addressEndPoint)

    fun createRepository(remoteSource: AddressRemoteSource) = AddressRepository(remoteSource)

}
