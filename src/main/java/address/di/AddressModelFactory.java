/*
 * Builds an AddressRemoteSource from the given AddressEndPoint through the shared
 * AddressModule.INSTANCE, rejecting a null result; nothing is cached between calls.
 */
package address.di;

import dagger.internal.Preconditions;

import com.dallenia.onboarding.address.endpoint.AddressEndPoint;

import address.repository.AddressRemoteSource;

public final class AddressModelFactory {
    public static AddressRemoteSource create(AddressEndPoint addressEndPoint) {
        return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.createRemoteSource(addressEndPoint));
    }
}
