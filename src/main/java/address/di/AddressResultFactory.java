package address.di;

import address.repository.AddressRemoteSource;
import address.repository.AddressRepository;

public final class AddressResultFactory implements qx.a_2 {
    /**
     * The given remote source is handed straight to the module; this class holds no state.
     */
    public static AddressRepository create(AddressRemoteSource addressRemoteSource) {
        return pv.b_2.d(AddressModule.instance.createRepository(addressRemoteSource));
    }
}
