package app.di2;

import com.dallenia.loginsignup.ui.LoginSignUpActivity_GeneratedInjector;

import portal.PortalActivityEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import gateway.GatewayActivityEntryPoint;

/**
 * Gathers every activity-level injector and entry point into one type, so a single generated
 * component serves all of these activities. Each activity injector must be listed here.
 */
public abstract class BaseActivityInjector implements hub.HubActivityInjector, hub.HubActivityEntryPoint,
        hub.HubActivityBinding, gateway.GatewayActivityInjector, GatewayActivityEntryPoint,
        portal.PortalActivityInjector, PortalActivityEntryPoint, relay.RelayActivityInjector,
        relay.RelayActivityEntryPoint, bridge.BridgeActivityInjector,
        LoginSignUpActivity_GeneratedInjector, com.dallenia.loginsignupv2.ui.LoginSignUpActivity_GeneratedInjector,
        anchor.AnchorActivityInjector, link.LinkActivityInjector, junction.JunctionActivityInjector,
        nexus.NexusActivityInjector, nexus.NexusActivityEntryPoint, harbor.HarborActivityInjector,
        beacon.BeaconActivityInjector, compass.CompassActivityInjector, lantern.LanternActivityInjector,
        lantern.LanternActivityEntryPoint, summit.SummitActivityInjector, meadow.MeadowActivityInjector,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
