package address.di;

import com.dallenia.onboarding.address.endpoint.AddressEndPoint;

public final class AddressEndPointFactory implements qx.a_2 {
    /**
     * Nothing is cached in this factory; every call goes to AddressModule.instance.
     */
    public static AddressEndPoint create() {
        return pv.b_2.d(AddressModule.instance.provideAddressEndPoint());
    }
}
