/*
 * Supplies the current list of altbeacon Beacon objects to whoever asks.
 */
package app.beacon;

import java.util.List;

import org.altbeacon.beacon.Beacon;

public interface BeaconSource {
    List<Beacon> getBeacons();
}
