/*
 * Holds a list of beacons and serves it through BeaconSource. The field starts null, and
 * getBeacons returns whatever setBeacons or a direct write to the public field last stored, as the
 * same reference.
 */
package app.beacon;

import java.util.List;

import org.altbeacon.beacon.Beacon;

public class BeaconHolder implements BeaconSource {
    public List<Beacon> beacons = null;

    @Override
    public List<Beacon> getBeacons() {
        return beacons;
    }

    public void setBeacons(List<Beacon> beacons) {
        this.beacons = beacons;
    }
}
