package address.di;

import dagger.internal.Preconditions;

import com.dallenia.onboarding.address.endpoint.AddressEndPoint;

public final class AddressEndPointFactory {
    /**
     * Nothing is cached in this factory; every call goes to AddressModule.INSTANCE.
     */
    public static AddressEndPoint create() {
        return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.provideAddressEndPoint());
    }
}
