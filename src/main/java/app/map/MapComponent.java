/*
 * Abstract type adding no members to its map SDK superclass p_2.
 */
package app.map;

import com.tencent.mapsdk.internal.p_2;

public abstract class MapComponent extends p_2 {
}
