/*
 * Wraps the given AddressRemoteSource in an AddressRepository via
 * AddressModule.INSTANCE.createRepository, failing on a null result instead of returning it.
 */
package address.di;

import dagger.internal.Preconditions;

import address.repository.AddressRemoteSource;
import address.repository.AddressRepository;

public final class AddressResultFactory {
    public static AddressRepository create(AddressRemoteSource addressRemoteSource) {
        return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.createRepository(addressRemoteSource));
    }
}
