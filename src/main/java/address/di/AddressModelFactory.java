package address.di;

import com.dallenia.onboarding.address.endpoint.AddressEndPoint;

import address.repository.AddressRemoteSource;

public final class AddressModelFactory implements qx.a_2 {
    /**
     * The given endpoint is handed straight to the module; this class holds no state.
     */
    public static AddressRemoteSource create(AddressEndPoint addressEndPoint) {
        return pv.b_2.d(AddressModule.instance.createRemoteSource(addressEndPoint));
    }
}
