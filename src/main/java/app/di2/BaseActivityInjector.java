package app.di2;

import com.dallenia.loginsignup.ui.LoginSignUpActivity_GeneratedInjector;

import portal.PortalActivityEntryPoint;

import vmfactory.ActivityCreatorEntry;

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
        scopes.ActivityScopedComponent, vmfactory.ViewModelFactoryEntries.ActivityEntry, ActivityCreatorEntry,
        dagger.hilt.android.internal.managers.f_2.a_2, componentbase.ComponentHolder {
}
